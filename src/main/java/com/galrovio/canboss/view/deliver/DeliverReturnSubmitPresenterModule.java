/*
 * Dagger module that holds the view passed in by the screen and provides it, so the presenter's
 * @Inject constructor can receive it.
 */
package com.galrovio.canboss.view.deliver;

import dagger.Module;
import dagger.Provides;

@Module
public class DeliverReturnSubmitPresenterModule {
    DeliverReturnSubmitContract.View mView;

    public DeliverReturnSubmitPresenterModule(DeliverReturnSubmitContract.View view) {
        mView = view;
    }

    @Provides
    DeliverReturnSubmitContract.View provideDeliverReturnSubmitContractView() {
        return mView;
    }
}

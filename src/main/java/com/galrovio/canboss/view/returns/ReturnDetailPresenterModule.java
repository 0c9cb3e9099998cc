/*
 * Binds the detail view given to its constructor, so ReturnDetailPresenter can be built with it
 * inside ReturnDetailComponent.
 */
package com.galrovio.canboss.view.returns;

import dagger.Module;
import dagger.Provides;

@Module
public class ReturnDetailPresenterModule {

    public ReturnDetailContract.View mView;

    public ReturnDetailPresenterModule(ReturnDetailContract.View view) {
        mView = view;
    }

    @Provides
    ReturnDetailContract.View provideReturnDetailContractView() {
        return mView;
    }

}

/*
 * Dagger module that supplies the MoreFeedbackContract.View it was built with, so the presenter's
 * @Inject constructor receives the activity.
 */
package com.galrovio.canboss.view.more.view;

import dagger.Module;
import dagger.Provides;

@Module
public class MoreFeedbackPresenterModule {

    MoreFeedbackContract.View mView;

    public MoreFeedbackPresenterModule(MoreFeedbackContract.View view) {
        mView = view;
    }

    @Provides
    MoreFeedbackContract.View provideMoreFeedbackContractView() {
        return mView;
    }

}

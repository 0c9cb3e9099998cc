/*
 * Carries the activity into the graph as the contract view, so the presenter built there reports
 * back to it.
 */
package com.galrovio.canboss.view.more.view;

import dagger.Module;
import dagger.Provides;

@Module
public class MoreModifyPwdPresenterModule {

    MoreModifyPwdContract.View mView;

    public MoreModifyPwdPresenterModule(MoreModifyPwdContract.View view) {
        mView = view;
    }

    @Provides
    MoreModifyPwdContract.View provideMoreModifyPwdContractView(){
        return  mView;
    }
}

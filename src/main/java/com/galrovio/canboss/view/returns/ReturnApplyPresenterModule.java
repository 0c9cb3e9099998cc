/*
 * Supplies the return-apply view handed to its constructor to the dependency graph, so the
 * presenter's constructor can receive it.
 */
package com.galrovio.canboss.view.returns;

import dagger.Module;
import dagger.Provides;

@Module
public class ReturnApplyPresenterModule {

    ReturnApplyContract.View mView;

    public ReturnApplyPresenterModule(ReturnApplyContract.View view) {
        mView = view;
    }

    @Provides
    public ReturnApplyContract.View provideReturnApplyContractView(){
        return mView;
    }
}

/*
 * Supplies the View the module was built with, so the presenter's constructor receives the
 * activity that created the module.
 */
package com.galrovio.canboss.view.more.view;

import dagger.Module;
import dagger.Provides;

@Module
public class MoreReceivablesDetailedPresenterModule {
    MoreReceivablesDetailedContract.View mView;

    /**
     * The activity passes itself here in onCreate.
     */
    public MoreReceivablesDetailedPresenterModule(MoreReceivablesDetailedContract.View view){
        this.mView = view;
    }
    @Provides
    MoreReceivablesDetailedContract.View provideMoreReceivablesDetailedContractView(){
        return mView;
    }
}

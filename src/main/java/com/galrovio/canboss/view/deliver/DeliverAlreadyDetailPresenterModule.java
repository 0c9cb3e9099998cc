/*
 * Supplies the DeliverAlreadyDetailContract.View given at construction to the dependency graph, so
 * the presenter receives the activity that created the module.
 */
package com.galrovio.canboss.view.deliver;

import dagger.Provides;

@dagger.Module
public class DeliverAlreadyDetailPresenterModule {

    DeliverAlreadyDetailContract.View mView;

    public DeliverAlreadyDetailPresenterModule(
            DeliverAlreadyDetailContract.View view){
        mView = view;
    }

    @Provides
    DeliverAlreadyDetailContract.View provideDeliverAlreadyDetailContractView(){
        return mView;
    }
}

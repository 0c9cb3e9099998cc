/*
 * Supplies the view given to its constructor to the component, so the presenter receives the
 * fragment that built the component.
 */
package com.galrovio.canboss.view.deliver;

import dagger.Module;
import dagger.Provides;

@Module
public class DeliverAlreadyPresenterModule {
    DeliverAlreadyContact.View mView;

    public DeliverAlreadyPresenterModule(DeliverAlreadyContact.View view){
        mView = view;
    }

    @Provides
    DeliverAlreadyContact.View provideDeliverAlreadyContactView(){
        return mView;
    }
}

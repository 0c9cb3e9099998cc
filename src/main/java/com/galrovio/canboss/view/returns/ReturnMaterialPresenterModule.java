/*
 * Dagger module that keeps the view given at construction and supplies it wherever the screen's
 * graph needs ReturnMaterialContract.View.
 */
package com.galrovio.canboss.view.returns;

import dagger.Module;
import dagger.Provides;

@Module
public class ReturnMaterialPresenterModule {
	
	ReturnMaterialContract.View mView;
	
	public ReturnMaterialPresenterModule(ReturnMaterialContract.View mView) {
		this.mView = mView;
	}
	
	@Provides
	ReturnMaterialContract.View provideReturnMaterielContractView() {
		return mView;
	}
}

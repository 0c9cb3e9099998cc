/*
 * Runs the return-material queries for ReturnMaterialActivity. Each method asks ReturnService for
 * the store in PermissionsHolder.piStoreId, does the work on the io scheduler, delivers on the
 * Android main thread, and stops delivery once the activity reaches DESTROY. A result goes to the
 * matching show method and a failure to onErrorCaughted with the code for that step. The activity
 * chains the calls, so the presenter keeps no state besides the service and the view.
 */
package com.galrovio.canboss.view.returns;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.common.PermissionsHolder;
import com.galrovio.canboss.exception.GalroVioException;
import com.galrovio.canboss.model.api.ReturnService;
import com.galrovio.canboss.view.BaseTitleActivity;
import com.trello.rxlifecycle.ActivityEvent;

import java.io.IOException;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ReturnMaterialPresenter implements ReturnMaterialContract.Presenter {
  /**
   * Both fields come from the constructor; the view is the activity held by the module.
   */
  ReturnService mReturnService;
  ReturnMaterialContract.View mView;
	@Inject
  public ReturnMaterialPresenter(ReturnService returnService,ReturnMaterialContract.View view) {
    this.mReturnService = returnService;
    this.mView = view;
  }

  @Override
  public void findDepts() {
	  // Flattens the department list into single items, turns each into a title entry of name, id
	  // and selected flag, and gathers them back into one list, so the view gets one callback
	  // rather than one per department.
	  mReturnService.findReturnDepts(PermissionsHolder.piStoreId).flatMap(Observable::from)
              .map(returnDept -> new BaseTitleActivity.TitleItem(returnDept.getDepartmentName(),
                      returnDept.getDepartmentId(),returnDept.getIsSelected())
              ).toList().subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
              .subscribe(titleItems -> mView.showDepts(titleItems),
                      throwable -> {
                          // A GalroVioException supplies its own display message. An IOException
                          // maps to the network message, and anything else to the system message.
                          // Every query uses this mapping; only the code differs.
                          if(throwable instanceof GalroVioException){
                              mView.onErrorCaughted(1,((GalroVioException) throwable).getError());
                          }else if(throwable instanceof IOException){
                              mView.onErrorCaughted(1,CanBossAppContext.getInstance().getString(R.string.network_error));
                          }else{
                              mView.onErrorCaughted(1,CanBossAppContext.getInstance().getString(R.string.system_error));
                          }
                      });
  }

  @Override
  public void findMaterialClasses() {
      // The class list passes through unchanged; an empty list still reaches showMaterialClasses,
      // which shows the empty state.
      mReturnService.findReturnMaterialClasses(PermissionsHolder.piStoreId)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
              .subscribe(deps-> mView.showMaterialClasses(deps),
                      throwable -> {
                          if(throwable instanceof GalroVioException){
                              mView.onErrorCaughted(2,((GalroVioException) throwable).getError());
                          }else if(throwable instanceof IOException){
                              mView.onErrorCaughted(2,CanBossAppContext.getInstance().getString(R.string.network_error));
                          }else{
                              mView.onErrorCaughted(2,CanBossAppContext.getInstance().getString(R.string.system_error));
                          }
                      });
  }

  @Override
  public void findMaterialsByClassId(long classId) {
      // Sends the class id with a null keyword and flags resetMaterial only for class id 0, e.g.
      // class 5 gives false.
      mReturnService.findReturnMaterails(PermissionsHolder.piStoreId,classId,null)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
              .subscribe(deps-> mView.showMaterials(deps,classId == 0),
                      throwable -> {
                          if(throwable instanceof GalroVioException){
                              mView.onErrorCaughted(3,((GalroVioException) throwable).getError());
                          }else if(throwable instanceof IOException){
                              mView.onErrorCaughted(3,CanBossAppContext.getInstance().getString(R.string.network_error));
                          }else{
                              mView.onErrorCaughted(3,CanBossAppContext.getInstance().getString(R.string.system_error));
                          }
                      });
  }

  /**
   * Not part of the contract, so the activity calls it on the concrete presenter type; it sends a
   * null class id with the keyword, and its failures carry code 4.
   */
  public void findMaterials(String keyWord) {
      mReturnService.findReturnMaterails(PermissionsHolder.piStoreId,null,keyWord)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
              .subscribe(deps-> mView.showSearchMaterials(deps),
                      throwable -> {
                          if(throwable instanceof GalroVioException){
                              mView.onErrorCaughted(4,((GalroVioException) throwable).getError());
                          }else if(throwable instanceof IOException){
                              mView.onErrorCaughted(4,CanBossAppContext.getInstance().getString(R.string.network_error));
                          }else{
                              mView.onErrorCaughted(4,CanBossAppContext.getInstance().getString(R.string.system_error));
                          }
                      });
  }

  /**
   * The lifecycle hooks do nothing; each subscription ends through its DESTROY binding.
   */
  @Override
  public void start() {

  }

  @Override
  public void onDestroy() {

  }

  @Override
  public void stop() {

  }
}

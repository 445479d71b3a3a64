/*
 * Wraps two requests about the photos of a training batch: listing them into trainPhotoList and
 * deleting one by id. Each request shows the loading dialog on start and dismisses it on finish.
 * When the result is not 1, the server's message is shown as a toast. Two listeners, both given at
 * construction, report a refreshed list and a finished deletion. Deletion does not touch the local
 * list, so callers fetch the list again to see the change.
 */
package dalbelia.com.slap.vm.sign;

import android.content.Context;

import dalbelia.com.slap.base.BaseModel;
import dalbelia.com.slap.http.CommonResponse;
import dalbelia.com.slap.http.HttpConstant;
import dalbelia.com.slap.http.HttpHandler;
import dalbelia.com.slap.http.entity.DeleteTrainPhotoReq;
import dalbelia.com.slap.http.entity.TrainPhotoReq;
import dalbelia.com.slap.http.entity.TrainPhotoResp;
import dalbelia.com.slap.utils.DataUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 签到照片：获取某批次的照片列表，删除照片
 */
public class SignModel extends BaseModel {

    /**
     * Filled only by getTrainPhotoList and handed out by reference through the getter.
     */
    private List<TrainPhotoResp.DataBean> trainPhotoList = new ArrayList<>();
    private SignPhotoInterface signPhotoInterface;
    /**
     * Called only after the server confirms a deletion with result 1.
     */
    private DeletePhotoInterface deletePhotoInterface;

    public SignModel(Context context, SignPhotoInterface signPhotoInterface, DeletePhotoInterface deletePhotoInterface) {
        super(context);
        this.signPhotoInterface = signPhotoInterface;
        this.deletePhotoInterface = deletePhotoInterface;
    }

    public List<TrainPhotoResp.DataBean> getTrainPhotoList() {
        return trainPhotoList;
    }

    public interface SignPhotoInterface {
        void signPhotoSuccess();
    }

    public interface DeletePhotoInterface {
        void deleteSuccess();
    }

    /**
     * 获取考勤照片
     */
    public void getTrainPhotoList(String batchId) {
        TrainPhotoReq req = new TrainPhotoReq();
        req.setUid(DataUtils.getUid());
        req.setBatchId(batchId);
        // The uid always comes from DataUtils, so only the batch id varies between calls.
        sendPost(HttpConstant.GET_TRAIN_PHOTO_LIST, req, new HttpHandler() {
            @Override
            public void onStart() {
                super.onStart();
                // Matched by the dismiss in this handler's onFinish.
                httpLoadingDialog.show();
            }

            @Override
            public void onSuccess(String data) {
                super.onSuccess(data);
                TrainPhotoResp resp = parseObject(data, TrainPhotoResp.class);
                // Result 1 replaces the list wholesale. For example, a batch with three photos
                // leaves exactly three entries, whatever was there before.
                if (resp != null && resp.getResult() == 1) {
                    trainPhotoList.clear();
                    trainPhotoList.addAll(resp.getData());
                    signPhotoInterface.signPhotoSuccess();
                } else if (resp != null) {
                    showToast(resp.getMsg());
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                httpLoadingDialog.dismiss();
            }
        });
    }

    /**
     * 删除考勤照片
     */
    public void deleteTrainPhotoById(String id) {
        DeleteTrainPhotoReq req = new DeleteTrainPhotoReq();
        req.setUid(DataUtils.getUid());
        // The id is sent exactly as given; it is not checked against the loaded list.
        req.setId(id);
        sendPost(HttpConstant.DELETE_TRAIN_PHOTO_BY_ID, req, new HttpHandler() {
            @Override
            public void onStart() {
                super.onStart();
                httpLoadingDialog.show();
            }

            @Override
            public void onSuccess(String data) {
                super.onSuccess(data);
                CommonResponse resp = parseObject(data, CommonResponse.class);
                if (resp != null && resp.getResult() == 1) {
                    // The deleted photo stays in trainPhotoList until getTrainPhotoList runs
                    // again.
                    deletePhotoInterface.deleteSuccess();
                } else if (resp != null) {
                    showToast(resp.getMsg());
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                httpLoadingDialog.dismiss();
            }
        });
    }
}

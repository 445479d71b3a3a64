/*
 * Shows an exam, practice or wrong-question page in a web view, choosing the page from an
 * activity_type extra and appending domain, codon and uid query parameters. onCreate binds the
 * views, builds the ExamModel with its two callbacks, turns the extras into a URL and then wires
 * the title bar. For types 5 and 8, leaving first asks the model for the exam status, and the
 * activity closes only from the model's callback, with isFinish marking that the user asked to
 * leave. When the anti-cheating flag is 1, a one-shot timer fires at a random moment within the
 * submit duration, checks camera and storage permissions, takes a photo and uploads it with the
 * assignment id and exam order.
 */
package dalbelia.com.slap.vm.exam;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dalbelia.com.slap.R;
import dalbelia.com.slap.base.BaseExamWebActivity;
import dalbelia.com.slap.utils.AppUtils;
import dalbelia.com.slap.utils.BaseToast;
import dalbelia.com.slap.utils.DataUtils;
import dalbelia.com.slap.utils.rbar.RxBarTool;
import dalbelia.com.slap.vm.exam.model.ExamModel;
import dalbelia.com.slap.vm.more.ErrorWebActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mirror.common.commondialog.httploadingdialog.HttpLoadingDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Random;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 考试 activity
 */

public class ExamWebActivity extends BaseExamWebActivity implements EasyPermissions.PermissionCallbacks {
     @BindView(R.id.tv_title)
     TextView tvTitle;
     @BindView(R.id.ly_title_back)
     LinearLayout lyTitleBack;
     @BindView(R.id.tv_title_more)
     TextView tvTitleMore;
     @BindView(R.id.rl_title_more)
     RelativeLayout rlTitleMore;
     @BindView(R.id.rl_ctj)
     RelativeLayout rlCtj;
     /**
      * Set only by the back key or the title back button on types 5 and 8, so model callbacks that
      * arrive without such a request leave the page open.
      */
     private boolean isFinish = false;
     public HttpLoadingDialog httpLoadingDialog;
     private String path;
     /**
      * Holds activity_type, which picks the URL and title in initData and decides whether leaving
      * needs an exam status check.
      */
     private int type;
     private int examId;
     private int examAssignId;
     public int parentCategoryId;
     public int companyId;
     public int subCompanyId;
     /**
      * Read only for types 5 and 10 and used as minutes: initData multiplies it by 60 for seconds
      * and startUpLoadPic's caller by 1000 for milliseconds.
      */
     private int submitDuration;
     /**
      * Only the value 1 starts the photo timer, and types that never read it keep 0.
      */
     private int isAntiCheating;
     private int examOrder;
     public int wrongType;
     public int wrongId;
     /**
      * Query suffix of the form "&domain=D&codon=M&uid=U", added after the first parameter of most
      * page URLs.
      */
     private String code;
     private ExamModel examModel;
     private CountDownTimer countDownTimer;
     private Random random;
     /**
      * Delay in seconds before the photo is requested, drawn once in initData.
      */
     private int time;
     public int categoryId;
     public int examRecordId;
     @Override
     protected void onCreate(Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
          setContentView(R.layout.activity_exam_web);
          // Binding must come before initData, which writes tvTitle and rlCtj, and before
          // initEvents, which attaches listeners to the bound views.
          ButterKnife.bind(activity);
          RxBarTool.setStatusBarColor(this, R.color.color_2282be);
          initBoot();
          initViews();
          initData(getIntent().getExtras());
          initEvents();
     }

     public void initBoot() {
          httpLoadingDialog = new HttpLoadingDialog(activity);
          httpLoadingDialog.setDialogMessage("加载中...");
          // Supplies the random photo delay in initData.
          random = new Random(100);
          examModel = new ExamModel(activity, new ExamModel.MyExamInterface() {
               @Override
               public void examData() {
                    // Statuses 0 and 2 block leaving with a toast, and any other status closes the
                    // page, but only when the user asked to leave.
                    if (examModel.getStatus() == 0 || examModel.getStatus() == 2) {
                         showToast("请交卷，再结束考试！");
                         Log.e("考试状态检查", "请交卷，再结束考试！");
                    } else {
                         //允许退出
                         if (isFinish) {
                              finish();
                         }
                    }
               }
          }, new ExamModel.UpLoadInterface() {
               @Override
               public void upLoad() {
                    //允许退出
                    if (isFinish) {
                         // Stopping the timer keeps the photo prompt from firing after the
                         // activity has gone.
                         countDownTimer.cancel();//取消倒计时
                         finish();
                    }
               }
          });
     }

     public void initData(Bundle bundle) {
          tvTitle.setText("在线考试");
          // Type 7 builds the same three values inline with '?' because they are its first query
          // parameters, and the other cases append this suffix after their own parameters.
          code = "&domain=" + DataUtils.getDomain() + "&codon=" + DataUtils.getMD5() + "&uid=" + DataUtils.getUid();
          if (bundle != null) {
               type = bundle.getInt("activity_type");
               switch (type) {
                    // Wrong-question detail, identified by wrong_id and wrong_type.
                    case 4:
                         tvTitle.setText("错题集");
                         wrongId = bundle.getInt("wrong_id");
                         wrongType = bundle.getInt("wrong_type");
                         path = "https://www.exam-host.example/appExercise/gotoExerciseWrongDetail.action?id=" + wrongId + "&wrongType=" + wrongType + code;
                         break;
                    // Types 5 and 10 read the same extras, and only these two set isAntiCheating
                    // and submitDuration, so only they can start the photo timer.
                    case 5://我的考试
                         tvTitle.setText("我的考试");
                         examAssignId = bundle.getInt("exam_assign_id");//分配考试的id
                         examId = bundle.getInt("id");//考试的id
                         isAntiCheating = bundle.getInt("is_anti_cheating");
                         submitDuration = bundle.getInt("submitDuration");
                         examOrder = bundle.getInt("examOrder");
                         path = "https://www.exam-host.example/clientExam/gotoEnterExam.action?id=" + examId + "&exam_assign_id=" + examAssignId + "&is_anti_cheating=" + isAntiCheating + "&userId=" + DataUtils.getUid() + code;
                         break;
                    case 6:
                         tvTitle.setText("模拟考试");
                         examAssignId = bundle.getInt("exam_assign_id");
                         path = "https://www.exam-host.example/clientExam/gotoExamTest.action?exam_assign_id=" + examAssignId + "&userId=" + DataUtils.getUid() + code;
                         break;
                    case 7:
                         tvTitle.setText("自我练习");
                         rlCtj.setVisibility(View.VISIBLE);
                         categoryId = bundle.getInt("category_Id");
                         parentCategoryId = bundle.getInt("parent_category_id");
                         companyId = bundle.getInt("company_id");
                         subCompanyId = bundle.getInt("sub_company_id");
                         path = "https://www.exam-host.example/appExercise/gotoMyExercise4App.action?domain=" + DataUtils.getDomain() + "&codon=" + DataUtils.getMD5() + "&uid=" + DataUtils.getUid();
                         break;
                    case 8:
                         tvTitle.setText("课程详情练习");
                         examAssignId = bundle.getInt("exam_assign_id");
                         examRecordId = bundle.getInt("exam_recordId");
                         categoryId = bundle.getInt("category_Id");
                         path = "https://www.exam-host.example/clientExam/gotoExamTest.action?exam_assign_id=" + examAssignId + "&userId=" + DataUtils.getUid() + "&examRecordId=" + examRecordId + code;
                         break;
                    case 9:
                         // Type 9 takes a ready-made URL and adds userId and the code suffix only
                         // when isExamHostUrl accepts it, so pages on other hosts load unchanged.
                         String resultString = bundle.getString("result_string");
                         if (isExamHostUrl(resultString)) {
                              path = resultString + "&userId=" + DataUtils.getUid() + code;
                         } else {
                              path = resultString;
                         }
                         break;
                    case 10:
                         tvTitle.setText("有奖考试");
                         examAssignId = bundle.getInt("exam_assign_id");//分配考试的id
                         examId = bundle.getInt("id");//考试的id
                         isAntiCheating = bundle.getInt("is_anti_cheating");
                         submitDuration = bundle.getInt("submitDuration");
                         examOrder = bundle.getInt("examOrder");
                         path = "https://www.exam-host.example/clientExam/gotoEnterRedPacketExam.action?id=" + examId + "&exam_assign_id=" + examAssignId + "&is_anti_cheating=" + isAntiCheating + "&userId=" + DataUtils.getUid() + code;
                         break;
                    case 11:
                         examAssignId = bundle.getInt("exam_assign_id");
                         path = "https://www.exam-host.example/clientExam/gotoExamTest.action?&exam_assign_id=" + examAssignId + "&userId=" + DataUtils.getUid() + code;
                         break;
                    default:
                         break;
               }
          }
          if (!path.startsWith("http") && !path.startsWith("https")) {
               path = "https://www.exam-host.example" + path;
          }
          buildAgentWeb(path);
               // This runs after the switch and overrides it, so the wrong-question entry shows
               // for type 7 only and stays hidden for every other type.
               rlCtj.setVisibility(type == 7 ? View.VISIBLE : View.GONE);
          //防作弊：在交卷时长内随机时刻拍照
          if (isAntiCheating == 1) {
               // The bound is inclusive of the full duration: with submitDuration 30 the draw is 0
               // to 1800 seconds, so a draw of 754 starts a 754000 ms timer, and a duration of 0
               // gives a delay of 0.
               time = random.nextInt(submitDuration * 60 + 1);
               startUpLoadPic(time * 1000L);
          }

     }

     /**
      * Treats null and any string not starting with "http" as a host path, so relative paths get
      * the parameters too, and an absolute URL qualifies only with an http or https scheme and
      * exactly the exam host.
      */
     private boolean isExamHostUrl(String url) {
          if (url == null || !url.startsWith("http")) {
               return true;
          }
          Uri uri = Uri.parse(url);
          String scheme = uri.getScheme();
          return ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))
                  && "www.exam-host.example".equalsIgnoreCase(uri.getHost());
     }

     public void initViews() {
     }

     public void initEvents() {
          // Follows the same rules as the back key in onKeyDown, so both ways of leaving act
          // alike.
          lyTitleBack.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                    //我的考试 考试检查考试状态，再确定是否退出
                    if (type == 5 || type == 8) {
                         isFinish = true;
                         examModel.checkExamStatus(examAssignId);
                    } else {
                         finish();
                    }
               }
          });
          rlCtj.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // Opens the wrong-question list in ErrorWebActivity, passing the same domain,
                    // codon and uid values as the first query parameters.
                    bundle.putString("question_url", "https://www.exam-host.example/appExercise/appWrongList.action?domain=" + DataUtils.getDomain() + "&codon=" + DataUtils.getMD5() + "&uid=" + DataUtils.getUid());
                    startActivity(ErrorWebActivity.class, bundle);
               }
          });
     }

     @Override
     public boolean onKeyDown(int keyCode, KeyEvent event) {
          // For types 5 and 8 the key is consumed, so the system does not close the activity, and
          // closing is left to the model's status callback. Other types finish here and then still
          // pass the key on to super.
          if (keyCode == KeyEvent.KEYCODE_BACK) {
               //我的考试 和 课程详情练习先检查考试状态，再确定是否退出
               if (type == 5 || type == 8) {
                    isFinish = true;
                    examModel.checkExamStatus(examAssignId);
                    return true;
               } else {
                    finish();
               }
          }
          return super.onKeyDown(keyCode, event);
     }

     @Override
     public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
          // Forwarding lets EasyPermissions match request code 101 from cameraTask and call the
          // permission callbacks of this activity.
          super.onRequestPermissionsResult(requestCode, permissions, grantResults);
          // Forward results to EasyPermissions
          EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, activity);
     }

     @Override
     public void onPermissionsGranted(int requestCode, List<String> perms) {

     }

     @Override
     public void onPermissionsDenied(int requestCode, List<String> perms) {

     }

     private Bitmap photo;

     public void cameraTask() {
          // The photo is taken right away only when all three permissions are already held, and
          // otherwise the user is asked under request code 101.
          String[] perms = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
          if (EasyPermissions.hasPermissions(activity, perms)) {
               doPhoto(10);
          } else {
               EasyPermissions.requestPermissions(this, "需要请求读写权限", 101, perms);
          }
     }


     public void doPhoto(int requestCode)
     {
          // Drops the earlier bitmap reference so the new result is read afresh from the URI or
          // the extras.
          destoryBimap();
          if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)//判断是否有内存卡
               ) {
               // No output location is given, so the result comes back either as a data URI or as
               // a bitmap in the "data" extra, and onActivityResult handles both.
               Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
               startActivityForResult(intent, requestCode);
          } else {
               BaseToast.showToast(this, "没有SD卡");
          }
     }

     private void destoryBimap() {
          if (photo != null && !photo.isRecycled()) {
               photo = null;
          }
     }


     @Override
     protected void onActivityResult(int requestCode, int resultCode, Intent data) {
          // Code 10 is the one doPhoto uses, and a result without an intent ends here before super
          // is called.
          if (requestCode == 10) {
               if (data == null) {
                    return;
               }
               Uri uri = data.getData();
               if (uri != null) {
                    try {
                         // The full image from the returned URI is preferred, and a decoding
                         // failure is only logged, leaving photo null for the fallback below.
                         photo = AppUtils.getBitmapFormUri(activity, uri);
                    } catch (IOException e) {
                         e.printStackTrace();
                    }
               }
               if (photo == null) {
                    Bundle bundle = data.getExtras();
                    if (bundle == null) {
                         return;
                    }
                    // Falls back to the small bitmap the camera puts in the "data" extra, and
                    // returns without uploading when there are no extras.
                    photo = (Bitmap) bundle.get("data"); //get bitmap
               }
               FileOutputStream fos = null;
               try {
                    // the upload sends the bitmap, so it does not wait on the photo folder
                    examModel.uploadExamImage(photo, examAssignId, examOrder, true);
                    // mkdir creates this single folder level under the external storage root.
                    String sdcardPath = Environment.getExternalStorageDirectory() + "/meitian_photos";
                    File file = new File(sdcardPath);
                    if (!file.exists()) {
                         file.mkdir();
                    }
                    // The name holds year, month, day, seconds and milliseconds after the "MT"
                    // prefix.
                    String fileName = "MT" + new SimpleDateFormat("yyyyMMddssSSS").format(new Date()) + ".jpg";

                    File imgFile = new File(sdcardPath, fileName);
                    fos = new FileOutputStream(imgFile);

               } catch (Exception e) {
                    e.printStackTrace();
               } finally {
                    // The stream is closed in finally whether or not the steps above threw, and a
                    // failing close is only logged.
                    try {
                         if (fos != null) {
                              fos.close();
                         }
                    } catch (Exception e) {
                         e.printStackTrace();
                    }
               }
          }
          // Reached for every request code except the two early returns above.
          super.onActivityResult(requestCode, resultCode, data);
     }

     @NonNull
     @Override
     protected ViewGroup getAgentWebParent() {
          // Gives the base class the layout container with id contain.
          return (ViewGroup) this.findViewById(R.id.contain);
     }

     private void startUpLoadPic(long maxtime) {
          // One-shot timer: the 1000 ms tick interval only drives an empty onTick, and all work
          // happens once, when maxtime has passed.
          countDownTimer = new CountDownTimer(maxtime, 1000) {//设置最大时间和Tick（发送消息的间隔，毫秒）
               //每Tick一次后会回调函数onTick（），每秒会调一次
               @Override
               public void onFinish() {
                    // Runs once per timer, so each exam load asks for at most one photo from this
                    // timer.
                    cameraTask();
               }

               @Override
               public void onTick(long millisUntilFinished) {//每秒调用一次

               }
               //调用 start方法开启Timer
          }.start();
     }
}

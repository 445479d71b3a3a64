/*
 * Shows up to five sign photos for one batch and lets the user delete or edit each slot. initBoot
 * binds the views and builds a SignModel with a list callback and a delete callback; initData and
 * onResume both request the list, and the list callback fills slots 0 to 4 by each photo's number,
 * keeping its id as a string. A delete click stores the slot in position and opens the shared
 * dialog, whose yes button deletes the id at that position; the delete callback then resets the
 * same slot. An edit click opens UpSignPhotoActivity with the slot's id, position and end time.
 */
package dalbelia.com.slap.vm.sign;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dalbelia.com.slap.R;
import dalbelia.com.slap.base.BaseActivity;
import dalbelia.com.slap.utils.titlebar.SysBarUtils;
import dalbelia.com.slap.widget.DelateMessageDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Shows up to five sign photos of a training batch, with delete and edit per slot.
 */
public class SignPhotoActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Each bound field is set by the view binder called in initBoot and nulled when the bindings
     * are released, so the views are usable only in between.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_title_more)
    ImageView ivTitleMore;
    @BindView(R.id.tv_title_more)
    TextView tvTitleMore;
    @BindView(R.id.rl_title_more)
    RelativeLayout rlTitleMore;
    @BindView(R.id.ly_title_back)
    LinearLayout lyTitleBack;
    @BindView(R.id.iv_image_one)
    ImageView ivImageOne;
    @BindView(R.id.tv_title_one)
    TextView tvTitleOne;
    @BindView(R.id.tv_time_one)
    TextView tvTimeOne;
    @BindView(R.id.ly_delete_one)
    LinearLayout lyDeleteOne;
    @BindView(R.id.ly_edit_one)
    LinearLayout lyEditOne;
    @BindView(R.id.iv_image_two)
    ImageView ivImageTwo;
    @BindView(R.id.tv_title_two)
    TextView tvTitleTwo;
    @BindView(R.id.tv_time_two)
    TextView tvTimeTwo;
    @BindView(R.id.ly_delete_two)
    LinearLayout lyDeleteTwo;
    @BindView(R.id.ly_edit_two)
    LinearLayout lyEditTwo;
    @BindView(R.id.iv_image_three)
    ImageView ivImageThree;
    @BindView(R.id.tv_title_three)
    TextView tvTitleThree;
    @BindView(R.id.tv_time_three)
    TextView tvTimeThree;
    @BindView(R.id.ly_delete_three)
    LinearLayout lyDeleteThree;
    @BindView(R.id.ly_edit_three)
    LinearLayout lyEditThree;
    @BindView(R.id.iv_image_four)
    ImageView ivImageFour;
    @BindView(R.id.tv_title_four)
    TextView tvTitleFour;
    @BindView(R.id.tv_time_four)
    TextView tvTimeFour;
    @BindView(R.id.ly_delete_four)
    LinearLayout lyDeleteFour;
    @BindView(R.id.ly_edit_four)
    LinearLayout lyEditFour;
    @BindView(R.id.iv_image_five)
    ImageView ivImageFive;
    @BindView(R.id.tv_title_five)
    TextView tvTitleFive;
    @BindView(R.id.tv_time_five)
    TextView tvTimeFive;
    @BindView(R.id.ly_delete_five)
    LinearLayout lyDeleteFive;
    @BindView(R.id.ly_edit_five)
    LinearLayout lyEditFive;

    /**
     * Slot numbers counted from one; onClick subtracts one, so slot one becomes position 0,
     * matching the getNumber cases and the index into the id array built in the dialog.
     */
    public static int ONE = 1;
    public static int TWO = 2;
    public static int THREE = 3;
    public static int FOUR = 4;
    public static int FIVE = 5;

    /**
     * Shared Universal Image Loader instance, taken once in initBoot and used to load each slot's
     * photo into its ImageView.
     */
    private ImageLoader imageLoader;

    /**
     * Read from the start extras under batch_id; it drives every list request and is forwarded to
     * the edit screen.
     */
    private String batchId;

    /**
     * Created in initBoot; it runs the list and delete requests and reports back through the two
     * callbacks given there.
     */
    private SignModel signModel;

    /**
     * One dialog serves all five delete buttons; which photo it deletes is decided only by
     * position at the moment yes is pressed.
     */
    private DelateMessageDialog delateMessageDialog;

    /**
     * Zero-based slot from 0 to 4, set by the last delete or edit click; the dialog's yes and the
     * delete callback both read it, which ties a delete request to the slot that gets reset.
     */
    private int position;
    /**
     * Read under SIGN_end_time and passed on unchanged to the edit screen under the same key.
     */
    private String endTime;
    /**
     * Photo ids per slot as strings; an empty string means no photo has filled that slot, and it
     * is what edit and delete forward in that case.
     */
    private String phoneIdOne = "";
    private String phoneIdTwo = "";
    private String phoneIdThree = "";
    private String phoneIdFour = "";
    private String phoneIdFive = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Hands the layout to the base class's two-argument onCreate instead of setting it here.
        super.onCreate(savedInstanceState, R.layout.activity_sign_photo);
    }

    @Override
    public void initBoot() {
        // Binding comes first so the view fields exist before any SignModel callback writes into
        // them.
        ButterKnife.bind(activity);
        imageLoader = ImageLoader.getInstance();
        signModel = new SignModel(activity, new SignModel.SignPhotoInterface() {
            @Override
            public void signPhotoSuccess() {
                // An empty list leaves every slot as it was, and so does any slot whose number is
                // absent from the list.
                if (signModel.getTrainPhotoList().size() > 0) {
                    for (int i = 0; i < signModel.getTrainPhotoList().size(); i++) {
                        // The photo's number, not its list index, picks the slot: number 0 fills
                        // slot one, number 4 fills slot five, and other numbers are skipped. With
                        // two entries of the same number, the later entry's id and texts win.
                        switch (signModel.getTrainPhotoList().get(i).getNumber()) {
                            case 0:
                                // Appending an empty string turns the id into text, so an id of 42
                                // is stored as "42".
                                phoneIdOne = signModel.getTrainPhotoList().get(i).getId() + "";
                                // The stored file path is appended to a fixed host prefix to form
                                // the URL the loader fetches into the slot's image.
                                imageLoader.displayImage("https://www.photo-host.example" +
                                        signModel.getTrainPhotoList().get(i).getFilePath(), ivImageOne);
                                tvTitleOne.setText(signModel.getTrainPhotoList().get(i).getAliasName());
                                // The upload time is trimmed and placed after the time label
                                // prefix, the same prefix the delete callback restores on its own.
                                tvTimeOne.setText("上传时间：" + signModel.getTrainPhotoList().get(i).getUploadTime().trim());
                                break;
                            case 1:
                                phoneIdTwo = signModel.getTrainPhotoList().get(i).getId() + "";
                                imageLoader.displayImage("https://www.photo-host.example" +
                                        signModel.getTrainPhotoList().get(i).getFilePath(), ivImageTwo);
                                tvTitleTwo.setText(signModel.getTrainPhotoList().get(i).getAliasName());
                                tvTimeTwo.setText("上传时间：" + signModel.getTrainPhotoList().get(i).getUploadTime().trim());
                                break;
                            case 2:
                                phoneIdThree = signModel.getTrainPhotoList().get(i).getId() + "";
                                imageLoader.displayImage("https://www.photo-host.example" +
                                        signModel.getTrainPhotoList().get(i).getFilePath(), ivImageThree);
                                tvTitleThree.setText(signModel.getTrainPhotoList().get(i).getAliasName());
                                tvTimeThree.setText("上传时间：" + signModel.getTrainPhotoList().get(i).getUploadTime().trim());
                                break;
                            case 3:
                                phoneIdFour = signModel.getTrainPhotoList().get(i).getId() + "";
                                imageLoader.displayImage("https://www.photo-host.example" +
                                        signModel.getTrainPhotoList().get(i).getFilePath(), ivImageFour);
                                tvTitleFour.setText(signModel.getTrainPhotoList().get(i).getAliasName());
                                tvTimeFour.setText("上传时间：" + signModel.getTrainPhotoList().get(i).getUploadTime().trim());
                                break;
                            case 4:
                                phoneIdFive = signModel.getTrainPhotoList().get(i).getId() + "";
                                imageLoader.displayImage("https://www.photo-host.example" +
                                        signModel.getTrainPhotoList().get(i).getFilePath(), ivImageFive);
                                tvTitleFive.setText(signModel.getTrainPhotoList().get(i).getAliasName());
                                tvTimeFive.setText("上传时间：" + signModel.getTrainPhotoList().get(i).getUploadTime().trim());
                                break;
                        }

                    }
                }
            }
        }, new SignModel.DeletePhotoInterface() {
            // Resets the slot named by position to the placeholder image and default texts. The
            // delete button sets position before the dialog shows, so this is the slot the user
            // confirmed. That slot's stored photo id is cleared too.
            @Override
            public void deleteSuccess() {
                delateMessageDialog.dismiss();
                // position still holds the slot chosen when the dialog opened, since only onClick
                // changes it; for example a delete on slot three sets it to 2, which lands in case
                // 2.
                switch (position) {
                    case 0:
                        ivImageOne.setImageResource(R.mipmap.add_pic);
                        tvTitleOne.setText("图片标题");
                        tvTimeOne.setText("上传时间：");
                        // Clearing the id makes a later edit of this slot forward an empty
                        // phone_id.
                        phoneIdOne = "";
                        break;
                    case 1:
                        ivImageTwo.setImageResource(R.mipmap.add_pic);
                        tvTitleTwo.setText("图片标题");
                        tvTimeTwo.setText("上传时间：");
                        phoneIdTwo = "";
                        break;
                    case 2:
                        ivImageThree.setImageResource(R.mipmap.add_pic);
                        tvTitleThree.setText("图片标题");
                        tvTimeThree.setText("上传时间：");
                        phoneIdThree = "";
                        break;
                    case 3:
                        ivImageFour.setImageResource(R.mipmap.add_pic);
                        tvTitleFour.setText("图片标题");
                        tvTimeFour.setText("上传时间：");
                        phoneIdFour = "";
                        break;
                    case 4:
                        ivImageFive.setImageResource(R.mipmap.add_pic);
                        tvTitleFive.setText("图片标题");
                        tvTimeFive.setText("上传时间：");
                        phoneIdFive = "";
                        break;
                }

            }
        });
    }

    @Override
    public void initData(Bundle bundle) {
        // Sets the status bar color through the project's bar helper, then the screen title from a
        // string resource.
        SysBarUtils.setSYsTemBarColor(activity, R.color.color_2282be);
        tvTitle.setText(R.string.sign_photo_title);
        // Both extras are read with the same keys that onClick later puts into the bundle for the
        // edit screen.
        batchId = bundle.getString("batch_id");
        endTime = bundle.getString("SIGN_end_time");
        // Needs signModel from initBoot, otherwise this call meets a null reference.
        signModel.getTrainPhotoList(batchId);
    }

    @Override
    public void initViews() {


    }

    @Override
    public void initEvents() {
        // Built once; its callbacks read position and the id fields when a button is pressed, not
        // when the dialog was created, so they see the latest click.
        delateMessageDialog = new DelateMessageDialog(activity,
                new DelateMessageDialog.DeleteInterface() {
                    @Override
                    public void yes() {
                        // The five ids are gathered into a fresh array on each confirm and indexed
                        // by position; with position 3 the request carries phoneIdFour.
                        signModel.deleteTrainPhotoById(new String[]{phoneIdOne, phoneIdTwo, phoneIdThree, phoneIdFour, phoneIdFive}[position]);
                    }

                    @Override
                    public void no() {
                        // Declining only closes the dialog; position keeps its value until the
                        // next delete or edit click.
                        delateMessageDialog.dismiss();
                    }
                }, "是否删除！");

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requests the list again each time the screen returns to the foreground, such as after
        // coming back from the edit screen, so the slots show the current photos.
        signModel.getTrainPhotoList(batchId);
    }

    /**
     * The ids listed here are the same ones the binder wires, and each binder listener calls this
     * method.
     */
    @OnClick({R.id.ly_title_back, R.id.iv_image_one, R.id.ly_delete_one, R.id.ly_edit_one, R.id.iv_image_two,
            R.id.iv_image_three, R.id.iv_image_four, R.id.iv_image_five,
            R.id.ly_delete_two, R.id.ly_delete_three, R.id.ly_delete_four, R.id.ly_delete_five,
            R.id.ly_edit_two, R.id.ly_edit_three, R.id.ly_edit_four, R.id.ly_edit_five,})
    @Override
    public void onClick(View v) {
        // A fresh bundle carrying batch_id is made for every click, though only the edit cases
        // pass it on.
        Bundle bundle = new Bundle();
        bundle.putString("batch_id", batchId);
        switch (v.getId()) {
            case R.id.ly_title_back:
                finish();
                break;
            case R.id.ly_delete_one:
                // ONE - 1 gives 0; each delete case only records the slot and shows the dialog,
                // and the actual delete waits for yes.
                position = ONE - 1;
                delateMessageDialog.show();
                break;
            case R.id.ly_delete_two:
                position = TWO - 1;
                delateMessageDialog.show();
                break;
            case R.id.ly_delete_three:
                position = THREE - 1;
                delateMessageDialog.show();
                break;
            case R.id.ly_delete_four:
                position = FOUR - 1;
                delateMessageDialog.show();
                break;
            case R.id.ly_delete_five:
                position = FIVE - 1;
                delateMessageDialog.show();
                break;
            // Each edit case hands the slot's id, its position as text such as "0", and the end
            // time to UpSignPhotoActivity along with batch_id.
            case R.id.ly_edit_one:
                position = ONE - 1;
                bundle.putString("phone_id", phoneIdOne);
                bundle.putString("item_position", position + "");
                bundle.putString("SIGN_end_time", endTime);
                startActivity(UpSignPhotoActivity.class, bundle);
                break;
            case R.id.ly_edit_two:
                position = TWO - 1;
                bundle.putString("phone_id", phoneIdTwo);
                bundle.putString("item_position", position + "");
                bundle.putString("SIGN_end_time", endTime);
                startActivity(UpSignPhotoActivity.class, bundle);
                break;
            case R.id.ly_edit_three:
                // The id is put before position is set here, which yields the same bundle as the
                // other edit cases because the id does not depend on position.
                bundle.putString("phone_id", phoneIdThree);
                position = THREE - 1;
                bundle.putString("item_position", position + "");
                bundle.putString("SIGN_end_time", endTime);
                startActivity(UpSignPhotoActivity.class, bundle);
                break;
            case R.id.ly_edit_four:
                position = FOUR - 1;
                bundle.putString("phone_id", phoneIdFour);
                bundle.putString("item_position", position + "");
                bundle.putString("SIGN_end_time", endTime);
                startActivity(UpSignPhotoActivity.class, bundle);
                break;
            // Slot five sends position as "4" together with phoneIdFive.
            case R.id.ly_edit_five:
                position = FIVE - 1;
                bundle.putString("phone_id", phoneIdFive);
                bundle.putString("item_position", position + "");
                bundle.putString("SIGN_end_time", endTime);
                startActivity(UpSignPhotoActivity.class, bundle);
                break;
        }
    }
}

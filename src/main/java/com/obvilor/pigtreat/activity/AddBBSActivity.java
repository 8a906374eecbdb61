/*
 * Lets the user compose a forum question with a title, a body, photos, a pig age group and a
 * body-temperature range, and posts it as a multipart form to the PostAddSave endpoint. onCreate
 * wires the views, then initDatas seeds listData with one add-photo placeholder. That placeholder
 * stays the last entry: photos picked through PictureSelector are inserted before it, and both the
 * image preview and the upload leave it out. Tag chips insert a keyword into the title at the
 * cursor. When the server replies with code "0", result 205 is set and the activity closes.
 */
package com.obvilor.pigtreat.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.cazaea.sweetalert.SweetAlertDialog;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lzy.okhttputils.OkHttpUtils;
import com.obvilor.pigtreat.R;
import com.obvilor.pigtreat.adapter.AddBBSAdapter;
import com.obvilor.pigtreat.adapter.BBSAddTagAdapter;
import com.obvilor.pigtreat.callback.MyJsonCallback;
import com.obvilor.pigtreat.utils.Constans;
import com.obvilor.pigtreat.utils.GlideEngine;
import com.obvilor.pigtreat.utils.T;
import com.obvilor.pigtreat.utils.UserPreference;
import com.obvilor.pigtreat.utils.Utils;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.angmarch.views.NiceSpinner;

public class AddBBSActivity extends BaseActivity {

    @InjectView(R.id.back_finish)
    ImageView backFinish;
    @InjectView(R.id.title_center)
    TextView titleCenter;
    @InjectView(R.id.et_moment_add_content)
    EditText etMomentAddContent;
    @InjectView(R.id.rv_content)
    RecyclerView rvContent;
    @InjectView(R.id.set)
    TextView set;
    @InjectView(R.id.et_post_title)
    EditText etPostTitle;
    @InjectView(R.id.rv_tag)
    RecyclerView rvTag;
    @InjectView(R.id.sp_age)
    NiceSpinner spAge;
    @InjectView(R.id.sp_temp)
    NiceSpinner spTemp;
    /**
     * Adapter for the photo grid. It is built over listData, so changes to that list only need a
     * notify call.
     */
    AddBBSAdapter addBBSAdapter;
    BBSAddTagAdapter bbsAddTagAdapter;

    /**
     * Progress dialog shown while postBBS uploads. It is cancelled on both the response path and
     * the error path.
     */
    private SweetAlertDialog pDialog;
    /**
     * Model of the photo grid, passed to AddBBSAdapter by reference. The "Url" of each map holds a
     * file path for a picked photo, or the add_photo drawable id for the trailing placeholder.
     */
    public List<Map<String, Object>> listData = new ArrayList<>();

    /**
     * The order matters here. inject must follow setContentView, and initViews must create
     * addBBSAdapter before initDatas calls notifyDataSetChanged on it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_bbs);
        ButterKnife.inject(this);
        initViews();
        initDatas();
    }

    /**
     * Resets listData to just the placeholder entry. The rest of the class treats the last element
     * as the add button.
     */
    private void initDatas() {
        List<Map<String, Object>> mList = new ArrayList<>();
        Map<String, Object> nullMap = new HashMap<>();
        nullMap.put("Url", R.mipmap.add_photo);
        mList.add(nullMap);
        listData.clear();
        listData.addAll(mList);
        addBBSAdapter.notifyDataSetChanged();
    }

    private void initViews() {
        titleCenter.setText("咨询问题");
        backFinish.setVisibility(View.VISIBLE);
        backFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Three-column photo grid.
        StaggeredGridLayoutManager layoutManager1 = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        rvContent.setLayoutManager(layoutManager1);
        addBBSAdapter = new AddBBSAdapter(listData, getMe());
        rvContent.setAdapter(addBBSAdapter);


        // Tag labels in display order. Their positions must match the switch cases in the tag
        // click listener below, because that listener works from the position and not from data.
        List<String> tags = new ArrayList<>();
        tags.add("#腹泻#");
        tags.add("#厌食#");
        tags.add("#发热#");
        tags.add("#感冒#");
        tags.add("#孕产#");
        tags.add("#疫苗#");
        // The tag chips are laid out five per row.
        StaggeredGridLayoutManager layoutManager2 = new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL);
        rvTag.setLayoutManager(layoutManager2);
        bbsAddTagAdapter = new BBSAddTagAdapter(tags, getMe());
        rvTag.setAdapter(bbsAddTagAdapter);


        // Age choices for spAge. postBBS sends the displayed text, not an index, so changing these
        // strings changes what the server receives.
        List<String> ages = new ArrayList<>();
        ages.add("任何年龄");
        ages.add("哺乳仔猪(0-28日龄)");
        ages.add("断奶仔猪(断乳至10周龄)");
        ages.add("中大猪");
        ages.add("孕产母猪");
        ages.add("成年公猪");
        spAge.attachDataSource(ages);

        // Temperature choices for spTemp. These are also sent as displayed text.
        List<String> temps = new ArrayList<>();
        temps.add("尚不明确");
        temps.add("升高(39.5℃以上)");
        temps.add("正常(38℃-39.5℃)");
        temps.add("降低(38℃以下)");
        spTemp.attachDataSource(temps);

        bbsAddTagAdapter.setOnItemClickListener(new BBSAddTagAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, String data) {
                // Inserts the chosen keyword plus an asterisk at the title's cursor position. The
                // contains check stops a keyword from being added twice: tapping position 0 twice
                // leaves a single copy. A position outside 0 to 5 matches no case and leaves the
                // title unchanged.
                int selectionStart = etPostTitle.getSelectionStart();
                Editable editable = etPostTitle.getText();
                switch (position) {
                    case 0:
                        if (!editable.toString().contains("腹泻*")) {
                            editable.insert(selectionStart, "腹泻*");
                        }
                        break;
                    case 1:
                        if (!editable.toString().contains("厌食*")) {
                            editable.insert(selectionStart, "厌食*");
                        }
                        break;
                    case 2:
                        if (!editable.toString().contains("发热*")) {
                            editable.insert(selectionStart, "发热*");
                        }
                        break;
                    case 3:
                        if (!editable.toString().contains("感冒*")) {
                            editable.insert(selectionStart, "感冒*");
                        }
                        break;
                    case 4:
                        if (!editable.toString().contains("孕产*")) {
                            editable.insert(selectionStart, "孕产*");
                        }
                        break;
                    case 5:
                        if (!editable.toString().contains("疫苗*")) {
                            editable.insert(selectionStart, "疫苗*");
                        }
                        break;
                }
            }
        });
        addBBSAdapter.setOnItemClickListener(new AddBBSAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, String data) {
                // The size of listData includes the placeholder, so a size of 9 means eight
                // photos. Example: with three photos (size 4), tapping position 3, the
                // placeholder, opens the picker with 10 - 4 = 6 slots, while tapping positions 0
                // to 2 opens the viewer at that photo.
                if (listData.size() <= 9) {
                    if (position == listData.size() - 1) {
                        int selectNum = 10 - listData.size();
                        initImagePicker(AddBBSActivity.this, selectNum);
                    } else {
                        // The viewer gets a copy with the trailing placeholder removed, so viewer
                        // positions line up with the photos.
                        List<Map<String, Object>> maps = new ArrayList<>();
                        maps.addAll(listData);
                        maps.remove(maps.size() - 1);
                        Intent intent = new Intent(getMe(), ViewPagerBigImgActivity.class);
                        intent.putExtra("images", (Serializable) maps);
                        intent.putExtra("position", position);
                        startActivity(intent);
                    }
                } else {
                    // With nine or more photos, no tap opens the picker any more; every tap goes
                    // to the viewer.
                    if (listData.size() > 9) {
                        List<Map<String, Object>> maps = new ArrayList<>();
                        maps.addAll(listData);
                        maps.remove(maps.size() - 1);
                        Intent intent = new Intent(getMe(), ViewPagerBigImgActivity.class);
                        intent.putExtra("images", (Serializable) maps);
                        intent.putExtra("position", position);
                        startActivity(intent);
                    }
                }
            }
        });

        set.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posting is refused with a toast when Utils.isNull flags the trimmed title or the
                // trimmed body. Otherwise the untrimmed text is what gets posted.
                if (Utils.isNull(etPostTitle.getText().toString().trim()) || Utils.isNull(etMomentAddContent.getText().toString().trim())) {
                    T.showShort(getMe(), "主题或帖子内容无效，请重新填写");
                } else {
                    postBBS(etPostTitle.getText().toString(), etMomentAddContent.getText().toString());
                }
                Log.d("king", "onClick: " + listData);
            }
        });

        InputFilter emojiFilter = new InputFilter() {
            Pattern pattern = Pattern.compile("[^a-zA-Z-0-9\\u4E00-\\u9FA5]");

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                Matcher matcher = pattern.matcher(source);
                if (!matcher.find()) {
                    return null;
                }
                T.showShort(getMe(), "只能输入汉字，英文，数字");
                return "";
            }
        };

    }

    /**
     * Shows a progress dialog that cannot be cancelled, then sends the title, the body, the
     * displayed temperature and age text, the stored user id and the photo files under "files".
     */
    public void postBBS(String title, String content) {
        pDialog = new SweetAlertDialog(getMe(), SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#426BE5"));
        pDialog.setTitleText("正在发表");
        pDialog.setCancelable(false);
        pDialog.show();
        List<File> files = new ArrayList<>();
        // The loop stops one short of the end to leave out the placeholder, whose Url is a
        // resource id rather than a path. If only the placeholder is present, files stays empty
        // and no photos are attached.
        if (listData.size() > 1) {
            for (int i = 0; i < listData.size() - 1; i++) {
                files.add(new File(listData.get(i).get("Url").toString()));
            }
        }
        OkHttpUtils.post(Constans.HEADURL + "api/Post/PostAddSave")
                .params("Title", title)
                .params("Content", content)
                .params("Temperature", spTemp.getText().toString())
                .params("Age", spAge.getText().toString())
                .params("UserId", UserPreference.getSettingString(getMe(), Constans.USERID))
                .addFileParams("files", files)
                .execute(new MyJsonCallback(getMe()) {
                    @Override
                    public void onResponse(boolean isFromCache, Map<String, Object> map, Request request, Response response) {
                        Log.d("king", "PostAddSave: " + map);
                        // A Code of "0" means success: the dialog closes, result 205 is set and
                        // the screen finishes. Any other code keeps the draft open and shows a
                        // failure toast.
                        if ("0".equals(map.get("Code").toString())) {
                            pDialog.cancel();
                            setResult(205);
                            finish();
                        } else {
                            pDialog.cancel();
                            T.showShort(getMe(), "上传失败，请检查网络设置");
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        // The parent callback runs first. Cancelling the dialog afterwards lets
                        // the user press send again with the same content.
                        super.onError(isFromCache, call, response, e);
                        Log.d("king", "PostAddSave:error " + e + response);
                        T.showShort(getMe(), "上传失败，请检查网络设置");
                        pDialog.cancel();
                    }
                });
    }

    /**
     * Opens the gallery for images only, with a camera entry, with the maximum selection set to
     * selectNum. Cancelling leaves listData untouched.
     */
    public void initImagePicker(Activity mActView, int selectNum) {
        PictureSelector.create(mActView)
                .openGallery(SelectMimeType.ofImage()) // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .setImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .setSelectionMode(SelectModeConfig.SINGLE) // 多选 or 单选
                .isDisplayCamera(true)
                .setMaxSelectNum(selectNum)
                .setMinAudioSelectNum(1)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (result.size() > 0) {
                            for (int i = 0; i < result.size(); i++) {
                                Map<String, Object> map = new HashMap<>();
                                map.put("Url", result.get(i).getRealPath());
                                // Each result's real path is inserted at size() - 1, which is just
                                // before the placeholder, so the placeholder stays last. Example:
                                // [p1, add] with results r1 and r2 becomes [p1, r1, add] and then
                                // [p1, r1, r2, add].
                                listData.add(listData.size() - 1, map);
                            }
                            addBBSAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Uploads on a new thread with its own OkHttpClient and a 30-second write timeout, so the
     * caller returns at once and never sees the result. The body is one multipart form: a "params"
     * part holding params serialized as JSON by Gson, followed by one "files" part per path, each
     * named after its file.
     */
    public static void upLoadFiles(final String url, final Map<String, Object> params, final List<String> list) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                OkHttpClient okHttpClient = new OkHttpClient.Builder()
                        .writeTimeout(30, TimeUnit.SECONDS)
                        .build();
                try {
                    Gson gson=new Gson();
                    MediaType textType = MediaType.parse("multipart/form-data; charset=utf-8");
                    RequestBody jsonBody = RequestBody.create(textType, gson.toJson(params));
                    MultipartBody.Builder builder = new MultipartBody.Builder()
                            .setType(MultipartBody.FORM)
                            .addFormDataPart("params", "", jsonBody);
                    for (int i = 0; i < list.size(); i++) {
                        File file = new File(list.get(i));
                        builder.addFormDataPart("files", file.getName(),
                                RequestBody.create(textType, new File(list.get(i)))
                        );
                    }
                    MultipartBody requestBody = builder.build();
                    Request request = new Request.Builder()
                            .url(url)
                            .post(requestBody)
                            .build();

                    // The response is closed without being read. IO and JSON errors are only
                    // printed.
                    okHttpClient.newCall(request).execute().close();
                } catch (IOException e) {
                    e.printStackTrace();
                }catch (JsonIOException e){
                    e.printStackTrace();
                }
            }
        }).start();
    }
}

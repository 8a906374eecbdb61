/*
 * Drives the app's home screen: a sideways row of feature shortcuts, a news list, an image banner,
 * a search box with suggestions and a set of shortcut images. onCreateView binds the views and
 * builds the adapters in initView, and only then fills them, because the fill steps notify
 * adapters that initView creates. The option and news lists are shared with their adapters and are
 * always refilled in place. In onActivityCreated the fragment fetches views outside its own layout
 * from the host activity and starts receiving app bar offsets, which it uses to fade two toolbar
 * variants. onDestroyView undoes both the binding and that registration.
 */
package com.obvilor.pigtreat.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.request.PostRequest;
import com.stx.xhb.androidx.XBanner;
import com.obvilor.pigtreat.BaseApplication;
import com.obvilor.pigtreat.R;
import com.obvilor.pigtreat.activity.CheckSickActivity;
import com.obvilor.pigtreat.activity.LoginActivity;
import com.obvilor.pigtreat.activity.MainActivity;
import com.obvilor.pigtreat.activity.NewsActivity;
import com.obvilor.pigtreat.activity.SearchAllActivity;
import com.obvilor.pigtreat.activity.SickDataActivity;
import com.obvilor.pigtreat.activity.SickDefenceActivity;
import com.obvilor.pigtreat.activity.TreatmentQuestionActivity;
import com.obvilor.pigtreat.activity.UserInfoActivity;
import com.obvilor.pigtreat.activity.WebActivity;
import com.obvilor.pigtreat.adapter.AutoCompleteTextAdapter;
import com.obvilor.pigtreat.adapter.IndexNewsAdapter;
import com.obvilor.pigtreat.adapter.IndexOptionAdapter;
import com.obvilor.pigtreat.callback.MyJsonCallback;
import com.obvilor.pigtreat.model.BannerViewsInfo;
import com.obvilor.pigtreat.utils.Constans;
import com.obvilor.pigtreat.utils.GlideEngine;
import com.obvilor.pigtreat.utils.HorizontalScrollBarDecoration;
import com.obvilor.pigtreat.utils.T;
import com.obvilor.pigtreat.utils.UserPreference;
import com.obvilor.pigtreat.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Implements the offset listener itself so the app bar found in the host activity can call
 * onOffsetChanged directly; the same instance is removed again in onDestroyView.
 */
public class IndexFragment extends Fragment implements AppBarLayout.OnOffsetChangedListener {
    /**
     * The package-visible view fields are assigned by the generated view injector, so they must
     * stay non-private and keep these names.
     */
    RecyclerView rvContent;
    RecyclerView rvArticle;

    /**
     * appBar and the five views below belong to the host activity's layout, not to fragment_index.
     * They are looked up in onActivityCreated and used by onOffsetChanged, which needs them to be
     * set.
     */
    private AppBarLayout appBar;
    private View toolbarOpen, bgToolbarOpen;
    private View toolbarClose, bgToolbarClose;
    private View bgContent;

    /**
     * Backing list of the shortcut row; indexOptionAdapter holds this same list, so this class
     * changes it only through clear and addAll followed by a notify.
     */
    public List<Map<String, Object>> listData=new ArrayList<Map<String, Object>>();
    /**
     * Backing list of the news rows, shared the same way with indexNewsAdapter.
     */
    public List<Map<String, Object>> listDataNews=new ArrayList<Map<String, Object>>();
    /**
     * Raw Data entries from the banner request, kept so that a banner click at position n can read
     * entry n; it is null until that request succeeds.
     */
    private List<Map<String, Object>> bannerListData;

    LinearLayout llTreat;
    LinearLayout llDefence;
    LinearLayout llCheck;
    LinearLayout llData;
    IndexOptionAdapter indexOptionAdapter;
    IndexNewsAdapter indexNewsAdapter;
    TextView tvMore;
    XBanner xBanner;
    ImageView ivStandard;
    ImageView ivAnswer;
    ImageView ivAi;
    ImageView ivDoc;
    AutoCompleteTextView atvSearch;
    LinearLayout llContent;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_index, container, false);
        // Binding must come first, since initView dereferences the injected fields.
        ButterKnife.inject(this, view);
        // initView creates both adapters; initOptionDatas calls notifyDataSetChanged on
        // indexOptionAdapter, which exists only after this call.
        initView();
        initOptionDatas();
        // Both requests answer asynchronously, so the view is returned before their data arrives.
        initNewsDatas();
        initBannerDatas();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // findViewById on the activity returns null when its layout lacks an id, and a null appBar
        // fails at the listener registration below.
        appBar = getActivity().findViewById(R.id.app_bar);
        bgContent=getActivity().findViewById(R.id.bg_content);
        toolbarOpen = getActivity().findViewById(R.id.include_toolbar_open);
        bgToolbarOpen = getActivity().findViewById(R.id.bg_toolbar_open);
        toolbarClose = getActivity().findViewById(R.id.include_toolbar_close);
        bgToolbarClose = getActivity().findViewById(R.id.bg_toolbar_close);
        appBar.addOnOffsetChangedListener(this);
    }

    /**
     * Posts to the news endpoint. When the response has Code equal to the string "0" and a
     * non-empty Data list, that list replaces the news rows; an empty list or any other Code shows
     * a toast instead. A missing Code or Data raises a NullPointerException, which is caught and
     * only printed, so the current rows stay as they were.
     */
    private void initNewsDatas() {
        /**
         *  获取新闻数据接口
         */
        OkHttpUtils
                .post(Constans.HEADURL + "api/IndustryNews/GetIndustryNewsIndex")//
                .execute(new MyJsonCallback(getActivity()) {
                    @Override
                    public void onResponse(boolean isFromCache, Map<String, Object> stringObjectMap, Request request, Response response) {
                        Log.d(Constans.TAG, "GetIndustryNewsIndex: stringObjectMap " + stringObjectMap);
                        try {
                            if ("0".equals(stringObjectMap.get("Code").toString())) {

                                List<Map<String, Object>> listDataAll = (List<Map<String, Object>>) stringObjectMap.get("Data");
                                if (listDataAll.size() > 0) {
                                    listDataNews.clear();
                                    listDataNews.addAll(listDataAll);
                                    indexNewsAdapter.notifyDataSetChanged();
                                } else {
                                    T.showShort(getActivity(), "网络错误,请稍后再试");
                                }
                            } else {
                                T.showShort(getContext(), "网络错误,请稍后再试");
                            }

                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        } catch (IndexOutOfBoundsException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        super.onError(isFromCache, call, response, e);
                    }
                });
    }


    /**
     * Builds the shortcut entries, each a map with a display name under "name" and a drawable
     * resource id under "img", and copies the entries added to listDataOption into listData in the
     * order they were added.
     */
    private void initOptionDatas() {
        List<Map<String, Object>> listDataOption=new ArrayList<Map<String, Object>>();
        Map<String, Object> cartoon1 = new HashMap<>();
        cartoon1.put("name", "猪病推导");
        cartoon1.put("img", R.mipmap.icon_home_treat);
        Map<String, Object> cartoon2 = new HashMap<>();
        cartoon2.put("name", "猪病鉴别");
        cartoon2.put("img", R.mipmap.icon_home_check);
        Map<String, Object> cartoon3 = new HashMap<>();
        cartoon3.put("name", "防治方案");
        cartoon3.put("img", R.mipmap.icon_home_defence);
        Map<String, Object> cartoon4 = new HashMap<>();
        cartoon4.put("name", "健康养殖");
        cartoon4.put("img", R.mipmap.icon_home_feet);
        Map<String, Object> magazine5 = new HashMap<>();
        magazine5.put("name", "病例资料");
        magazine5.put("img", R.mipmap.icon_home_data);
        Map<String, Object> magazine6 = new HashMap<>();
        magazine6.put("name", "交流平台");
        magazine6.put("img", R.mipmap.icon_home_bbs);
        Map<String, Object> magazine7 = new HashMap<>();
        magazine7.put("name", "企业家专栏");
        magazine7.put("img", R.mipmap.icon_home_star);
        listDataOption.add(cartoon1);
        listDataOption.add(cartoon2);
        listDataOption.add(cartoon3);
        listDataOption.add(magazine5);
        listDataOption.add(magazine6);
        // Clearing first keeps the row from growing if this method runs again.
        listData.clear();
        listData.addAll(listDataOption);
        indexOptionAdapter.notifyDataSetChanged();
    }

    private void initView() {
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(8, StaggeredGridLayoutManager.VERTICAL);
        LinearLayoutManager manager=new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        rvContent.addItemDecoration(new HorizontalScrollBarDecoration());
        rvContent.setLayoutManager(manager);
        indexOptionAdapter = new IndexOptionAdapter(listData, getActivity());
        // Nested scrolling is turned off so this row's scrolling is not dispatched to
        // nested-scrolling parents.
        rvContent.setNestedScrollingEnabled(false);
        rvContent.setAdapter(indexOptionAdapter);

        LinearLayoutManager manager2=new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rvArticle.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        rvArticle.setLayoutManager(manager2);
        indexNewsAdapter = new IndexNewsAdapter(listDataNews, getActivity());
        rvArticle.setAdapter(indexNewsAdapter);

        // Four empty maps fill the news list before any request answers, so the list has four rows
        // from the start. initNewsDatas replaces them only when a non-empty Data arrives and
        // otherwise leaves them in place.
        List<Map<String, Object>> listDataAll = new ArrayList<Map<String, Object>>();
        Hashtable<String, Object> h1 = new Hashtable<>();
        Hashtable<String, Object> h2 = new Hashtable<>();
        Hashtable<String, Object> h3 = new Hashtable<>();
        Hashtable<String, Object> h4 = new Hashtable<>();
        listDataAll.add(h1);
        listDataAll.add(h2);
        listDataAll.add(h3);
        listDataAll.add(h4);
        listDataNews.clear();
        listDataNews.addAll(listDataAll);
        indexNewsAdapter.notifyDataSetChanged();
        tvMore.setOnClickListener(new View.OnClickListener() {
            //跳转页面
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), NewsActivity.class);
                startActivity(intent);
            }
        });

        /**
         *  限定自动补全输入的内容
         */
        InputFilter filter = new InputFilter() {
            // The character class matches any one character outside the listed ranges: Latin
            // letters, digits and U+4E00 to U+9FA5.
            Pattern pattern= Pattern.compile("[^a-z-A-Z-0-9\\u4E00-\\u9FA5]");
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart,

                                       int dend) {

                // The whole source sequence is scanned, not just start to end, and a single bad
                // character rejects the entire insertion. Returning an empty string inserts
                // nothing, while returning null accepts the text unchanged; for example, pasting
                // "ab!" inserts nothing and shows the toast, while typing "ab" passes.
                Matcher matcher = pattern.matcher(source);
                if (matcher.find()) {
                    T.showShort(getActivity(), "只能输入汉字，英文，数字");
                    return "";
                }
                return null;

            }

        };

        // Suggestions come from the fixed Constans.sickList array, not from the server.
        AutoCompleteTextAdapter atv_search_AutoCompleteAdapter =
                new AutoCompleteTextAdapter(Arrays.asList(Constans.sickList),getActivity());
        atvSearch.setAdapter(atv_search_AutoCompleteAdapter);
        // The character filter runs before LengthFilter(22), which trims or refuses input that
        // would push the total past 22 characters.
        atvSearch.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(22)});
        // Picking a suggestion opens SearchAllActivity directly with the box's text, without any
        // server query, and then clears the box.
        atvSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            //下拉选中监听
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(!Utils.isNull(atvSearch.getText())) {
                    Utils.hideInput(getActivity());
                    Intent intent = new Intent(getActivity(), SearchAllActivity.class);
                    intent.putExtra("keyword", atvSearch.getText().toString());
                    startActivity(intent);
                    atvSearch.setText("");
                }else{
                    T.showShort(getActivity(), "请输入搜索内容");
                }
            }
        });
        atvSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId,
                                          KeyEvent event) {
                // Returning true consumes the action even when the box is empty.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Unlike a suggestion pick, the search key goes through initDatas, which opens
                    // the results screen only after the server reports at least one hit.
                    if(!Utils.isNull(atvSearch.getText())) initDatas(atvSearch.getText().toString());
                    else T.showShort(getActivity(), "请输入搜索内容");
                    return true;
                }
                return false;
            }
        });
        // The height is three sevenths of the screen width, using integer division: a 1080 px wide
        // screen gives 1080 / 7 = 154, then 154 * 3 = 462 px. The width fills the parent.
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, Utils.getScreenWidth(getActivity()) / 7 * 3);
        xBanner.setLayoutParams(linearParams);
        xBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                // position indexes bannerListData directly, which works because initBannerDatas
                // builds the banner models in the same order as that list. Only entries whose
                // IsHasNext is true open WebActivity, with ContentCode as the URL; clicks on other
                // entries do nothing.
                Map<String, Object> mapData = bannerListData.get(position);
                if((Boolean)mapData.get("IsHasNext")) {
                    Intent intent = new Intent(getActivity(), WebActivity.class);
                    intent.putExtra("mTitle", "详情");
                    intent.putExtra("mUrl", mapData.get("ContentCode").toString());
                    intent.putExtra("mFlag", "form");
                    getActivity().startActivity(intent);
                }
            }
        });
        xBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // Each image loads through Glide with the application context, so the load is tied
                // to the application rather than to this fragment. It shows the placeholder until
                // the image is ready and is clipped to rounded corners of radius 50 px.
                RequestOptions options = new RequestOptions();
                options.placeholder(R.mipmap.cnkiload);
                options.transform(new RoundedCorners(50));
                Glide.with(BaseApplication.applicationContext).load(((BannerViewsInfo) model).getXBannerUrl()).apply(options).into((ImageView) view);
            }
        });
    }

    /**
     * Fetches the banner entries with a GET. On Code "0" it turns each entry's TitleImage and
     * Title into a BannerViewsInfo and hands the models to the banner; any other Code shows a
     * toast. Missing keys or values throw NullPointerException inside the try, which is caught and
     * printed.
     */
    private void initBannerDatas() {
        /**
         *  获取推送数据接口
         */
        OkHttpUtils
                .get(Constans.HEADURL + "api/Other/GetIndexPushList")//
                .execute(new MyJsonCallback(getActivity()) {
                    @Override
                    public void onResponse(boolean isFromCache, Map<String, Object> stringObjectMap, Request request, Response response) {
                        Log.d("king", "GetIndexPushList: " + stringObjectMap);
                        try {
                            if ("0".equals(stringObjectMap.get("Code").toString())) {
                                // The entries are stored in the field before the models are built,
                                // so the click listener can map banner positions back to them.
                                bannerListData = (List<Map<String, Object>>) stringObjectMap.get("Data");
                                List<BannerViewsInfo> infos = new ArrayList<>();
                                for (int i = 0; i < bannerListData.size(); i++) {
                                    infos.add(new BannerViewsInfo(bannerListData.get(i).get("TitleImage").toString(), bannerListData.get(i).get("Title").toString()));
                                }
                                // Auto-play is on only for two or more images, so a single banner
                                // stays still; clip-children mode is set before the data is handed
                                // over.
                                xBanner.setAutoPlayAble(infos.size() > 1);
                                xBanner.setIsClipChildrenMode(true);
                                xBanner.setBannerData(infos);
                            } else {
                                T.showShort(getContext(), "网络错误,请稍后再试");
                            }

                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        } catch (IndexOutOfBoundsException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                        super.onError(isFromCache, call, response, e);
                    }
                });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
        // Removing the listener stops the activity's app bar from calling into this fragment after
        // its view is gone.
        appBar.removeOnOffsetChangedListener(this);
    }

    /**
     * The offset runs from 0 with the app bar fully open to minus the total scroll range when it
     * is collapsed, so its absolute value is the distance scrolled. In the first half the open
     * toolbar shows and its background goes from transparent to opaque; past halfway the closed
     * toolbar shows and its background fades back to transparent, while bgContent darkens linearly
     * over the whole range. With a range of 400: at 100 scrolled the open alpha is 100/200*255 =
     * 127 and bgContent is 63; at 300 the closed alpha is 127; at 400 it is 0.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        // When the range is 0, the float divisions below produce NaN, which the int casts turn
        // into alpha 0 instead of throwing.
        int mMaxScrollSize = appBarLayout.getTotalScrollRange();

        //_______background透明度变化算法_______
        //向上滚动过程 背景逐渐变深 向下滚动过程  背景逐渐变浅 (因为要衔接Toolbar 所以两段变化算法不同）
        int height = Math.abs(offset);
        // mMaxScrollSize / 2 is integer division, so an odd range such as 401 switches toolbars
        // after 200.
        if (height <= mMaxScrollSize / 2) {
            //上半段变化
            toolbarOpen.setVisibility(View.VISIBLE);
            toolbarClose.setVisibility(View.GONE);
            //传 0-Max/2 高度 变化为 0-255透明度的背景 应用到bg_toolbar_open
            bgToolbarOpen.setBackgroundColor(Color.argb((int) ((float) height / (mMaxScrollSize / 2) * 255), 66, 107, 229));  //背景色与头部背景色相同

        } else {
            //下半段变化
            toolbarClose.setVisibility(View.VISIBLE);
            toolbarOpen.setVisibility(View.GONE);
            //传 Max/2-Max 高度 变化为 255-0透明度的背景 应用到bg_toolbar_close
            bgToolbarClose.setBackgroundColor(Color.argb((int) ((float) (mMaxScrollSize - height) / (mMaxScrollSize / 2) * 255), 66, 107, 229));  //背景色与头部背景色相同
        }
        int factor = Math.abs(offset);
        int alpha = (int) (factor / (float) mMaxScrollSize * 255);
        bgContent.setBackgroundColor(Color.argb(alpha, 66, 107, 229));
    }

    /**
     *  自定义判断recycleview刷新事件
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the hint turns true the news request runs again, on top of the fetch made in
        // onCreateView; a false hint does nothing.
        if (isVisibleToUser) {
            initNewsDatas();
        }
    }

    /**
     * Runs the global search for keyWord together with the stored user id, and opens
     * SearchAllActivity with the keyword only when the server's Data list is non-empty, clearing
     * the box afterwards. An empty list, another Code or a request error each end in a toast, and
     * the keyboard is hidden as soon as any response arrives.
     */
    private void initDatas(String keyWord) {
        PostRequest postRequest = OkHttpUtils
                .post(Constans.HEADURL + "api/Other/GetGlobalSearch").params("KeyWord",keyWord)//
                .params("UserId", UserPreference.getSettingString(getActivity(), Constans.USERID));


        postRequest.execute(new MyJsonCallback(getActivity()) {
            @Override
            public void onResponse(boolean isFromCache, Map<String, Object> stringObjectMap, Request request, Response response) {
                Log.d(Constans.TAG, keyWord + "GetGlobalSearch: stringObjectMap " + stringObjectMap);
                Utils.hideInput(getActivity());
                try {
                    if ("0".equals(stringObjectMap.get("Code").toString())) {

                        List<Map<String, Object>> listDataAll = (List<Map<String, Object>>) stringObjectMap.get("Data");
                        if (listDataAll.size() > 0) {
                            Intent intent = new Intent(getActivity(), SearchAllActivity.class);
                            intent.putExtra("keyword", keyWord);
                            startActivity(intent);
                            atvSearch.setText("");
                        } else {
                            T.showShort(getContext(), "未搜索到任何结果");
                        }
                    } else {
                        T.showShort(getContext(), "网络错误,请稍后再试");
                    }

                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                super.onError(isFromCache, call, response, e);
                T.showShort(getContext(), "网络错误,请稍后再试");
            }
        });

    }

    /**
     * Opens the gallery on the given activity for a single image, with a camera entry, and passes
     * the chosen file's real path to MainActivity.instance.sendImg; cancelling does nothing. Only
     * the first item of the result is read, which matches the single-selection, one-image setting
     * above.
     */
    public void initImagePicker(Activity activity) {
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())//全部.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .setImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .setSelectionMode(SelectModeConfig.SINGLE) //多选 or 单选
                .isDisplayCamera(true)// 是否显示拍照按钮
                // 最大图片选择数量
                .setMaxSelectNum(1)
                // 最小音频或视频选择数量
                .setMinAudioSelectNum(1)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        MainActivity.instance.sendImg(new File(result.get(0).getRealPath()));
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Handles every click forwarded by the injected listeners by switching on the view id. Most
     * cases first check that both a stored user name and a stored password are present and open
     * LoginActivity when either is empty; iv_doc shows its toast without that check.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_standard:
                if (Utils.isNull(UserPreference.getSettingString(getActivity(), Constans.USERNAME))
                        || Utils.isNull(UserPreference.getSettingString(getActivity(), Constans.USERPASS))) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    Intent intent1 = new Intent(getActivity(), UserInfoActivity.class);
                    startActivity(intent1);
                    // The break inside each else and the one after the if both end the case, so
                    // neither a logged-in nor a logged-out tap falls through to the next id.
                    break;
                }
                break;
            // ll_content has no statements of its own and falls through to iv_answer, so both open
            // the image picker on MainActivity.instance after the login check.
            case R.id.ll_content:
            case R.id.iv_answer:
                if (Utils.isNull(UserPreference.getSettingString(getActivity(), Constans.USERNAME))
                        || Utils.isNull(UserPreference.getSettingString(getActivity(), Constans.USERPASS))) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    // 进入相册
                    initImagePicker(MainActivity.instance);
                    break;
                }
                break;
            case R.id.iv_ai:
                if (Utils.isNull(UserPreference.getSettingString(getActivity(), Constans.USERNAME))
                        || Utils.isNull(UserPreference.getSettingString(getActivity(), Constans.USERPASS))) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    T.showShort(getActivity(), "建设中");
                    break;
                }
                break;
            case R.id.iv_doc:
                T.showShort(getActivity(), "建设中");
                break;
            case R.id.ll_treat:
                if (Utils.isNull(UserPreference.getSettingString(getActivity(), Constans.USERNAME))
                        || Utils.isNull(UserPreference.getSettingString(getActivity(), Constans.USERPASS))) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), TreatmentQuestionActivity.class));
                    break;
                }
                break;
            case R.id.ll_defence:
                if (Utils.isNull(UserPreference.getSettingString(getActivity(), Constans.USERNAME))
                        || Utils.isNull(UserPreference.getSettingString(getActivity(), Constans.USERPASS))) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), SickDefenceActivity.class));
                    break;
                }
                break;
            case R.id.ll_check:
                if (Utils.isNull(UserPreference.getSettingString(getActivity(), Constans.USERNAME))
                        || Utils.isNull(UserPreference.getSettingString(getActivity(), Constans.USERPASS))) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), CheckSickActivity.class));
                    break;
                }
                break;
            case R.id.ll_data:
                if (Utils.isNull(UserPreference.getSettingString(getActivity(), Constans.USERNAME))
                        || Utils.isNull(UserPreference.getSettingString(getActivity(), Constans.USERPASS))) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), SickDataActivity.class));
                    break;
                }
                break;
        }
    }
}

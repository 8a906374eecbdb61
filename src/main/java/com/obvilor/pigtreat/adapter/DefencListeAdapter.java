/*
 * Lists recommendation entries, each with author, source, date, title, a numbered tab and an HTML
 * detail body rendered into a TextView. The body is wrapped in an html shell and parsed by
 * Html.fromHtml on a new thread, whose image getter downloads each image over HTTP and scales it
 * to half the screen width. The parsed text is handed back through a Handler to the thread that
 * bound the row, and the tag set on the TextView decides whether that result is still wanted.
 * Tapping the more link opens WebActivity with the raw Detail text.
 */
package com.obvilor.pigtreat.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvilor.pigtreat.R;
import com.obvilor.pigtreat.activity.DefenceListActivity;
import com.obvilor.pigtreat.activity.WebActivity;
import com.obvilor.pigtreat.utils.Chinese2NumUtil;
import com.obvilor.pigtreat.utils.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.Map;

public class DefencListeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Map<String, Object>> mContentList;
    private Context context;

    public DefencListeAdapter(List<Map<String, Object>> mContentList, Context context) {
        this.mContentList = mContentList;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // 这个方法用来初始化我们从xml文件中定义的View
        View view = LayoutInflater.from(context).inflate(R.layout.item_defence_content, viewGroup, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        //这个方法用来绑定显示数据
        final Map tempMap = mContentList.get(position);
        // Every field below falls back to an empty string when Utils.isNull flags its value, so
        // toString is only called on values it accepts.
        ViewHolder viewHolder = (ViewHolder) holder;
        String content = Utils.isNull(tempMap.get("Detail")) ? "" : tempMap.get("Detail").toString();
        // The HTML body is set when the thread finishes; a recycled holder may first show the text
        // of an earlier row, but a late thread of that row no longer overwrites it.
        viewHolder.webLoad(content, viewHolder.tv_name);
        viewHolder.tv_author.setText(Utils.isNull(tempMap.get("Author")) ? "" : tempMap.get("Author").toString());
        viewHolder.tv_from.setText(Utils.isNull(tempMap.get("Source")) ? "" : tempMap.get("Source").toString());
        viewHolder.tv_time.setText(Utils.isNull(tempMap.get("Date")) ? "" : tempMap.get("Date").toString());
        // The "来源: " prefix is added only when Title is present, so a missing Title leaves the
        // line fully empty.
        viewHolder.tv_title.setText(Utils.isNull(tempMap.get("Title")) ? "" : "来源: "+tempMap.get("Title").toString());

        // Tabs count from one: position 0 gives numberToChinese(1) after the fixed prefix,
        // position 1 gives numberToChinese(2).
        viewHolder.tv_tab.setText("推荐方案"+Chinese2NumUtil.numberToChinese(position+1));
        viewHolder.tv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, WebActivity.class);
                intent.putExtra("mTitle", "详情");
                // The same Detail string rendered in the list is passed under the mUrl key, with
                // mFlag "form"; how these are used is decided in WebActivity.
                intent.putExtra("mUrl", Utils.isNull(tempMap.get("Detail")) ? "" : tempMap.get("Detail").toString());
                intent.putExtra("mFlag", "form");
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mContentList.size();
    }

    //重写这个类用来初始化我们定义好的显示页面
    class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * tv_name receives the rendered HTML body; the other text views take plain strings.
         */
        TextView tv_time,tv_from,tv_author,tv_title,tv_name,tv_tab,tv_more;
        RelativeLayout ll_content;

        public ViewHolder(View view) {
            super(view);

            tv_time = (TextView) view.findViewById(R.id.tv_time);
            tv_from = (TextView) view.findViewById(R.id.tv_from);
            tv_author = (TextView) view.findViewById(R.id.tv_author);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            ll_content = (RelativeLayout) view.findViewById(R.id.ll_content);
            tv_tab = (TextView) view.findViewById(R.id.tv_tab);
            tv_more = (TextView) view.findViewById(R.id.tv_more);
        }

        /**
         * Builds a minimal document around the body; content is appended as is, so any markup in
         * Detail is parsed by Html.fromHtml.
         */
        public void webLoad(String content, final TextView tvContent) {
            StringBuffer strBuf = new StringBuffer();
            strBuf.append("<html>");
            strBuf.append("<head>");
            strBuf.append("</head>");
            strBuf.append("<meta http-equiv=\"Content-Type\" content=\"text/html; charset=UTF-8\"/>");
            strBuf.append("<body>");
            strBuf.append(content);
            strBuf.append("</body>");
            strBuf.append("</html>");

            initForm(strBuf.toString(), tvContent);
        }

        //加载form表单
        //html:表单源代码
        //tvContent:显示内容的textview
        public void initForm(String html, final TextView tvContent) {
            // A Handler created on the calling thread, the main thread during bind, so the Spanned
            // result is applied on the UI thread, and only while the view still shows this html.
            tvContent.setTag(html);
            // Only messages with what 0x101 are acted on; returning false lets the Handler's own
            // handleMessage run afterwards, which does nothing for a plain Handler.
            final Handler mHandler = new Handler(new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    switch (msg.what) {
                        case 0x101:
                            // A recycled view carries the newer html as its tag, so an older
                            // thread's result is dropped; two rows with identical html would both
                            // pass.
                            if (html.equals(tvContent.getTag())) {
                                tvContent.setText((Spanned) msg.obj);
                            }
                            break;
                    }
                    return false;
                }
            });


            // Each bind starts its own thread; parsing and image downloads block, so they run off
            // the UI thread.
            new Thread(new Runnable() {
                // The Message is obtained when the Runnable is built, so each thread sends exactly
                // one message of its own.
                Message msg = Message.obtain();

                @Override
                public void run() {
                    // Html.fromHtml calls this once per img tag while parsing, on this worker
                    // thread, so every image is fetched in turn before the result is sent.
                    Html.ImageGetter imgGetter = new Html.ImageGetter() {
                        public Drawable getDrawable(String source) {
                            Drawable drawable = null;
                            drawable = getImageFromNetwork(source);
                            // Returns null when the image could not be fetched or decoded,
                            // skipping the scaling below.
                            if (drawable == null) {
                                return null;
                            }

                            // Screen size is read from the static DefenceListActivity.instance, so
                            // this getter needs that field to be set when it runs.
                            final int screenWidth = DefenceListActivity.instance.getWindowManager().getDefaultDisplay().getWidth();
                            final int screenHeight = DefenceListActivity.instance.getWindowManager().getDefaultDisplay().getHeight();
                            int intrinsicWidth = drawable.getIntrinsicWidth();
                            int intrinsicHeight = drawable.getIntrinsicHeight();
                            float ratio = (float) intrinsicWidth / (float) intrinsicHeight; //宽高比例

                            // Scales to half the screen width keeping the aspect ratio: width 1080
                            // with an 800x600 image gives ratio 1.333 and bounds 540 by 405.
                            drawable.setBounds(0, 0, screenWidth / 2, (int) ((screenWidth / 2) / ratio));
                            return drawable;
                        }
                    };
                    Spanned spanned = Html.fromHtml(html, imgGetter, null);

                    msg.what = 0x101;
                    msg.obj = spanned;
                    // Sent to the Handler created on the binding thread, where the text is set
                    // only if the tag still matches.
                    mHandler.sendMessage(msg);
                }
            }).start();
        }

        // 从网络上获取图片，如果是本地图片可以换成从本地获取
        public Drawable getImageFromNetwork(String imageUrl) {
            // Returns null when the URL is malformed or the connection or read throws, and
            // otherwise whatever Drawable.createFromStream decodes, which is also null when the
            // bytes are not an image.
            Drawable drawable = null;
            URL url = null;
            try {
                url = new URL(imageUrl);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
            // A malformed URL leaves url null, so no connection is attempted.
            if (url == null) {
                return null;
            }


            try {
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setDoInput(true);
                connection.connect();
                InputStream is = connection.getInputStream();
                drawable = Drawable.createFromStream(is, null);
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            return drawable;
        }
    }

}

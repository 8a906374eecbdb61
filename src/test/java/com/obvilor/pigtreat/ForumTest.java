/*
 * Covers the forum: the post list reached from the main screen's tile strip, a post's text, images
 * and replies, the full-screen image viewer, and writing a new post with photos. Each test
 * launches activities with AppHost and follows started intents through next, which asserts that
 * one exists. Photo picking is simulated by tapping the add tile and handing LocalMedia built from
 * real PNG files in a temporary folder to the picker's result listener. Posts by other users are
 * made with direct OkHttp form posts to the backend, giving a refresh something new to show.
 */
package com.obvilor.pigtreat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.obvilor.pigtreat.activity.AddBBSActivity;
import com.obvilor.pigtreat.activity.BBSActivity;
import com.obvilor.pigtreat.activity.BBSContentActivity;
import com.obvilor.pigtreat.activity.MainActivity;
import com.obvilor.pigtreat.activity.ViewPagerBigImgActivity;
import com.obvilor.pigtreat.utils.Constans;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
public class ForumTest {

    /**
     * Holds the PNG files media writes; JUnit deletes it after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        AppHost.startBackend();
    }

    @Test
    public void theForumTileListsThePostsAndAPostShowsItsTextImagesAndReplies() throws Exception {
        MainActivity main = AppHost.launch(MainActivity.class);
        // Climbs three parents from a tile's label to the horizontal strip that holds the tiles.
        RecyclerView strip = (RecyclerView) AppHost.withText(main.getWindow().getDecorView(), "猪病推导").getParent().getParent().getParent();
        // The forum tile lies past the first tiles, so the strip is scrolled until it is bound.
        strip.scrollToPosition(4);
        AppHost.idle();
        // The click goes to the label's parent, the tile itself.
        AppHost.click((View) AppHost.withText(strip, "交流平台").getParent());
        BBSActivity bbs = AppHost.launch(BBSActivity.class, next(main));
        RecyclerView posts = bbs.findViewById(R.id.rv_content);
        SwipeRefreshLayout refresh = bbs.findViewById(R.id.swiperefreshlayout);
        // Waits until rows are shown and the first load's refresh indicator has stopped.
        AppHost.waitUntil("posts", () -> posts.getChildCount() > 0 && !refresh.isRefreshing());
        assertTrue(AppHost.texts(posts).contains("保育猪咳嗽发热，用了药不见好"));

        // A post made outside the app shows only after a pull to refresh.
        String title = savePost();
        AppHost.pull(refresh);
        AppHost.waitUntil("refresh", () -> AppHost.texts(posts).contains(title) && !refresh.isRefreshing());

        int count = posts.getAdapter().getItemCount();
        posts.scrollToPosition(count - 1);
        AppHost.settle(300);
        // Scrolling to the end must leave the item count unchanged.
        assertEquals(count, posts.getAdapter().getItemCount());
        // The floating button scrolls back until the first item is visible.
        AppHost.click(bbs.findViewById(R.id.fab));
        AppHost.waitUntil("top", () -> ((LinearLayoutManager) posts.getLayoutManager()).findFirstVisibleItemPosition() == 0);

        AppHost.click(row(posts, "保育猪咳嗽发热，用了药不见好"));
        BBSContentActivity post = AppHost.launch(BBSContentActivity.class, next(bbs));
        RecyclerView images = post.findViewById(R.id.rv_content);
        RecyclerView replies = post.findViewById(R.id.rv_comment);
        // The sample post has two images and two replies.
        AppHost.waitUntil("post", () -> images.getChildCount() == 2 && replies.getChildCount() == 2);
        List<String> texts = AppHost.texts(post.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("30多头保育猪咳嗽，体温40.5℃，有几头关节肿，阿莫西林饮水三天效果不明显，请教大家。"));
        assertTrue(AppHost.texts(replies).contains("我们场去年也这样，换了敏感药加强保温后好了。"));

        AppHost.click(images.getChildAt(1));
        Intent big = next(post);
        // Tapping the second image passes index 1 as the viewer's start page.
        assertEquals(1, big.getIntExtra("position", 0));
        ViewPagerBigImgActivity viewer = AppHost.launch(ViewPagerBigImgActivity.class, big);
        ViewPager pager = viewer.findViewById(R.id.pager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        // Tapping a page closes the viewer.
        AppHost.click(pager.getChildAt(0));
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void aNewPostWithPhotosIsSavedAndListedWithThem() throws Exception {
        String phone = AppHost.loginNewUser();
        BBSActivity bbs = AppHost.launch(BBSActivity.class);
        AppHost.click(bbs.findViewById(R.id.iv_add));
        Intent addIntent = next(bbs);
        AddBBSActivity add = AppHost.launch(AddBBSActivity.class, addIntent);
        RecyclerView photos = add.findViewById(R.id.rv_content);
        pick(add, photos, "a.png");
        pick(add, photos, "b.png");
        pick(add, photos, "c.png");
        // Three photos plus the add tile make four cells.
        assertEquals(4, photos.getChildCount());

        AppHost.click(photos.getChildAt(1));
        Intent big = next(add);
        // The viewer gets only the photos, not the add tile: 3 entries, with b.png at the tapped
        // index 1.
        List<Map<String, Object>> shown = (List<Map<String, Object>>) big.getSerializableExtra("images");
        assertEquals(3, shown.size());
        assertTrue(shown.get(1).get("Url").toString().endsWith("b.png"));
        ViewPager pager = AppHost.launch(ViewPagerBigImgActivity.class, big).findViewById(R.id.pager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());

        // Deleting the first photo leaves b.png and c.png plus the add tile.
        AppHost.click(photos.getChildAt(0).findViewById(R.id.iv_delete));
        assertEquals(3, photos.getChildCount());
        AppHost.click(photos.getChildAt(0));
        shown = (List<Map<String, Object>>) next(add).getSerializableExtra("images");
        assertEquals(2, shown.size());
        assertTrue(shown.get(0).get("Url").toString().endsWith("b.png"));

        // The new user's phone number makes the title unique to this user.
        String title = "新帖" + phone;
        ((EditText) add.findViewById(R.id.et_post_title)).setText(title);
        ((EditText) add.findViewById(R.id.et_moment_add_content)).setText("两头猪发热");
        // Indexes 3 and 1 are the choices the listed row later shows as 中大猪 and 体温升高(39.5℃以上).
        choose(add.findViewById(R.id.sp_age), 3);
        choose(add.findViewById(R.id.sp_temp), 1);
        AppHost.click(add.findViewById(R.id.set));
        AppHost.waitUntil("saved", add::isFinishing);
        // After saving, the screen finishes with result code 205.
        assertEquals(205, shadowOf(add).getResultCode());

        // The result is handed to the list screen by hand, which then reloads and lists the new
        // post.
        shadowOf(bbs).receiveResult(addIntent, shadowOf(add).getResultCode(), null);
        RecyclerView posts = bbs.findViewById(R.id.rv_content);
        AppHost.waitUntil("listed", () -> AppHost.texts(posts).contains(title));
        assertTrue(AppHost.texts(row(posts, title)).contains("中大猪 | 体温升高(39.5℃以上)"));
        AppHost.click(row(posts, title));
        BBSContentActivity post = AppHost.launch(BBSContentActivity.class, next(bbs));
        RecyclerView images = post.findViewById(R.id.rv_content);
        // Two photos remained after the deletion, so the post shows two images.
        AppHost.waitUntil("photos", () -> images.getChildCount() == 2);
        assertTrue(AppHost.texts(post.getWindow().getDecorView()).contains("两头猪发热"));
    }

    @Test
    public void aPostNeedsATitleAContentAndALoggedInUser() throws Exception {
        AddBBSActivity add = AppHost.launch(AddBBSActivity.class);
        EditText title = add.findViewById(R.id.et_post_title);
        EditText content = add.findViewById(R.id.et_moment_add_content);
        // A title of only spaces and an empty content are both refused with the same toast.
        title.setText("  ");
        content.setText("内容");
        AppHost.click(add.findViewById(R.id.set));
        assertEquals("主题或帖子内容无效，请重新填写", ShadowToast.getTextOfLatestToast());
        title.setText("标题");
        content.setText("");
        AppHost.click(add.findViewById(R.id.set));
        assertEquals("主题或帖子内容无效，请重新填写", ShadowToast.getTextOfLatestToast());

        // Valid text without a logged-in user reaches the upload and fails there, and the screen
        // stays open.
        content.setText("内容");
        AppHost.click(add.findViewById(R.id.set));
        AppHost.waitUntil("refused", () -> "上传失败，请检查网络设置".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(add.isFinishing());
    }

    @Test
    public void atMostNinePhotosCanBeAdded() throws Exception {
        AddBBSActivity add = AppHost.launch(AddBBSActivity.class);
        RecyclerView photos = add.findViewById(R.id.rv_content);
        // Eight photos take eight cells, with the add tile as the ninth.
        for (int i = 1; i <= 8; i++) {
            pick(add, photos, i + ".png");
        }
        tapAddTile(add, photos);
        // With eight photos taken, the picker allows 9 - 8 = 1 more.
        assertEquals(1, SelectorProviders.getInstance().getSelectorConfig().maxSelectNum);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(media("9.png"));
        AppHost.idle();
        // Nine photos plus the add tile make ten items, and the tile's content is hidden so
        // nothing more can be added.
        assertEquals(10, photos.getAdapter().getItemCount());
        assertEquals(View.GONE, photos.findViewHolderForAdapterPosition(9).itemView.findViewById(R.id.rl_content).getVisibility());
    }

    /** Taps the add tile, and answers the picker it opens with one photo, as the gallery does. */
    private void pick(AddBBSActivity add, RecyclerView photos, String name) throws Exception {
        tapAddTile(add, photos);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(media(name));
        AppHost.idle();
    }

    private static void tapAddTile(AddBBSActivity add, RecyclerView photos) {
        // The picker ignores taps within 600 ms of the last one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The add tile is the last item; scrolling there first gives it a bound view holder to
        // click.
        int last = photos.getAdapter().getItemCount() - 1;
        photos.scrollToPosition(last);
        AppHost.idle();
        AppHost.click(photos.findViewHolderForAdapterPosition(last).itemView);
        // Also consumes the picker's started intent, so later calls to next see the starts that
        // follow.
        assertEquals("com.luck.picture.lib.basic.PictureSelectorSupporterActivity", next(add).getComponent().getClassName());
    }

    private ArrayList<LocalMedia> media(String name) throws Exception {
        File file = new File(folder.getRoot(), name);
        // A real 8 by 8 PNG on disk, so the app can read the file at the media's real path.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", file);
        LocalMedia m = new LocalMedia();
        m.setRealPath(file.getAbsolutePath());
        ArrayList<LocalMedia> out = new ArrayList<>();
        out.add(m);
        return out;
    }

    /** Another post, made meanwhile by a new user straight to the stand-in; returns its title. */
    private static String savePost() throws Exception {
        String phone = AppHost.newUser("pass123");
        String login = call(new FormBody.Builder().add("UserName", phone).add("Password", "pass123"), "api/Mngr/Login");
        // Keeps only the digits after "UserId": in the login JSON; if the pattern does not match,
        // the whole body comes back unchanged.
        String userId = login.replaceAll(".*\"UserId\":(\\d+).*", "$1");
        String title = "刷新" + phone;
        // A Code of 0 in the answer marks the save as successful.
        assertTrue(call(new FormBody.Builder().add("Title", title).add("Content", "内容").add("UserId", userId),
                "api/Post/PostAddSave").contains("\"Code\":0"));
        return title;
    }

    private static String call(FormBody.Builder form, String path) throws Exception {
        Request request = new Request.Builder().url(Constans.HEADURL + path).post(form.build()).build();
        // The response is closed once its body has been read.
        try (Response r = new OkHttpClient().newCall(request).execute()) {
            return r.body().string();
        }
    }

    private static void choose(View spinner, int index) {
        AppHost.click(spinner);
        // The spinner opens an alert dialog list, and the item at the given index is clicked.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index);
    }

    private static View row(RecyclerView posts, String title) {
        // The row is taken as the direct parent of the view showing the title.
        return (View) AppHost.withText(posts, title).getParent();
    }

    private static Intent next(Activity from) {
        // getNextStartedActivity removes the intent it returns, so each start is seen once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }
}

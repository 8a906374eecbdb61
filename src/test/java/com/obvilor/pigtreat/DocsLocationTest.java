/*
 * Exercises the expert list, the download-and-view flow for disease standards, and the location
 * service, each against the backend that AppHost.startBackend brings up before every test. Screens
 * are launched through AppHost, and their lists are read as text and waited on until asynchronous
 * answers arrive. The standards test fetches its input from the backend with OkHttp and
 * MyJsonCallback.jsonObjToMap, so the activity receives the list shape the app's callback builds.
 * The location tests feed the service through the system properties named in AMAP and read its
 * results back through UserPreference, and the @After method clears those properties so no value
 * carries over into the next test.
 */
package com.obvilor.pigtreat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.github.barteksc.pdfviewer.PDFView;
import com.obvilor.pigtreat.activity.DocListActivity;
import com.obvilor.pigtreat.activity.PDFReaderActivity;
import com.obvilor.pigtreat.activity.StandardMoreActivity;
import com.obvilor.pigtreat.callback.MyJsonCallback;
import com.obvilor.pigtreat.service.LocationService;
import com.obvilor.pigtreat.utils.Constans;
import com.obvilor.pigtreat.utils.UserPreference;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLegacyCanvas;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
public class DocsLocationTest {

    /**
     * Keys of the system properties the location tests set before starting LocationService;
     * clearLocationSetting removes each of them after every test.
     */
    private static final String[] AMAP = {"amap.province", "amap.city", "amap.district", "amap.adcode"};

    @Before
    public void setUp() {
        AppHost.startBackend();
    }

    @After
    public void clearLocationSetting() {
        for (String key : AMAP) {
            System.clearProperty(key);
        }
    }

    @Test
    public void theExpertsShowTheirTitleOrganisationSkillsScoreAndAnswers() {
        DocListActivity docs = AppHost.launch(DocListActivity.class);
        RecyclerView list = docs.findViewById(R.id.rv_content);
        // The list fills only after the backend answers, so the test waits for the first expert's
        // name before reading any row.
        AppHost.waitUntil("experts", () -> AppHost.withText(list, "张建国") != null);
        // Only the first bound row is checked field by field; the item count below covers the
        // whole adapter.
        List<String> first = AppHost.texts(list.getChildAt(0));
        for (String shown : new String[]{"张建国", "研究员", "省动物疫病预防控制中心", "猪瘟、非洲猪瘟防控", "4.9", "总回答 326"}) {
            assertTrue(shown + " in " + first, first.contains(shown));
        }
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void aStandardIsDownloadedWithProgressThenShownAndLaterOpensAtOnce() throws Exception {
        // A phone set to German writes the progress with a decimal comma.
        Locale.setDefault(Locale.GERMANY);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StandardMoreActivity.class);
        // The extra is the SickStandard list for disease 101, parsed by standardsOf the way the
        // app's callback parses it.
        intent.putExtra("data", standardsOf("101"));
        StandardMoreActivity more = AppHost.launch(StandardMoreActivity.class, intent);
        RecyclerView rows = more.findViewById(R.id.rv_data);
        // With one standard, the list shows just its title and its number, in that order.
        assertEquals(List.of("猪瘟诊断技术", "GB/T 16551-2020"), AppHost.texts(rows));
        AppHost.click(rows.getChildAt(0));
        // Tapping a standard only records a started intent; the test takes it from the shadow and
        // launches the reader by hand.
        Intent open = shadowOf(more).getNextStartedActivity();
        assertEquals(PDFReaderActivity.class.getName(), open.getComponent().getClassName());

        PDFReaderActivity reader = AppHost.launch(PDFReaderActivity.class, open);
        // The target is the reader's baseDir joined with the intent's name extra, and it must not
        // exist before the first download.
        File file = new File(reader.baseDir + open.getStringExtra("name"));
        assertFalse(file.exists());
        Dialog ask = ShadowDialog.getLatestDialog();
        assertNotNull(AppHost.withText(ask.getWindow().getDecorView(), "该标准尚未下载,是否下载?"));
        AppHost.click(AppHost.withText(ask.getWindow().getDecorView(), "下载"));
        // pages stays null until the PDF view draws text, which marks the end of both download and
        // rendering.
        AppHost.waitUntil("download", () -> pages(reader) != null);
        assertEquals("第 1 / 3 页", pages(reader));
        assertTrue(file.length() > 0);
        // The progress dialog showed the download, full at the end, and is closed.
        Dialog progress = ShadowDialog.getLatestDialog();
        // A second dialog now exists, so the latest one is the progress dialog rather than the
        // question.
        assertNotSame(ask, progress);
        assertFalse(progress.isShowing());
        // Shown again only so its window content can be inspected, then dismissed.
        progress.show();
        assertNotNull(AppHost.withText(progress.getWindow().getDecorView(), "下载中..."));
        ProgressBar bar = find(progress.getWindow().getDecorView(), ProgressBar.class);
        assertEquals(bar.getMax(), bar.getProgress());
        progress.dismiss();

        // A second visit finds the file in the PDF folder: no question, the pages at once.
        PDFReaderActivity again = AppHost.launch(PDFReaderActivity.class, open);
        assertEquals("第 1 / 3 页", pages(again));
        // The latest dialog is still the old progress dialog, so the second visit opened neither a
        // question nor a new progress dialog.
        assertSame(progress, ShadowDialog.getLatestDialog());
    }

    @Test
    public void cancellingTheDownloadLeavesAndAFailedDownloadSaysSo() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PDFReaderActivity.class);
        intent.putExtra("path", Constans.HEADURL + "standard/GB-1.pdf");
        intent.putExtra("name", "GB-1.pdf");
        // The question's estimate of about 2.5M matches this size as 2560 / 1024 = 2.5.
        intent.putExtra("size", 2560.0);
        PDFReaderActivity reader = AppHost.launch(PDFReaderActivity.class, intent);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertNotNull(AppHost.withText(ask.getWindow().getDecorView(), "消耗约2.5M流量"));
        AppHost.click(AppHost.withText(ask.getWindow().getDecorView(), "取消"));
        // Cancelling the question finishes the reader without downloading.
        assertTrue(reader.isFinishing());

        // The connection drops after the first bytes of a larger file.
        ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        new Thread(() -> {
            try (ServerSocket s = server; Socket socket = s.accept()) {
                socket.getInputStream().read(new byte[8192]);
                // The header promises 100000 bytes but only a few follow; closing the socket at
                // the end of the try block cuts the body short, so the download fails.
                socket.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 100000\r\n\r\n%PDF-1.4\n".getBytes(StandardCharsets.US_ASCII));
            } catch (IOException ignored) {
            }
        }).start();
        // The same intent is reused with only the path pointing at this local server.
        intent.putExtra("path", "http://" + server.getInetAddress().getHostAddress() + ":" + server.getLocalPort() + "/standard/GB-1.pdf");
        PDFReaderActivity failing = AppHost.launch(PDFReaderActivity.class, intent);
        Dialog again = ShadowDialog.getLatestDialog();
        AppHost.click(AppHost.withText(again.getWindow().getDecorView(), "下载"));
        AppHost.waitUntil("error", failing::isFinishing);
        assertEquals("网络错误，请稍后再试", ShadowToast.getTextOfLatestToast());
        // No partial file may remain under the name the download would have used.
        assertFalse(new File(failing.baseDir + "GB-1.pdf").exists());
    }

    @Test
    public void theLocationServiceStoresOnePositionAndLooksUpItsCity() {
        System.setProperty("amap.province", "河南省");
        System.setProperty("amap.city", "郑州市");
        System.setProperty("amap.district", "金水区");
        System.setProperty("amap.adcode", "410105");
        LocationService service = startLocationService();
        // The four stored strings are compared as one concatenation of the values set above.
        assertEquals("河南省郑州市金水区410105", pref(Constans.PROVINCE) + pref(Constans.CITY) + pref(Constans.DISTRICT)
                + pref(Constans.DISTRICTCODE));
        assertEquals("39.959,116.298", pref(Constans.LAT) + "," + pref(Constans.LNG));

        // The lookup answers asynchronously, so the test waits until CITYID is no longer empty.
        service.loadCityId(pref(Constans.DISTRICTCODE));
        AppHost.waitUntil("city id", () -> !pref(Constans.CITYID).isEmpty());
        // District code 410105 resolves to city id 4101, and the stored CITYGSON JSON names that
        // city.
        assertEquals("4101", pref(Constans.CITYID));
        assertTrue(pref(Constans.CITYGSON).contains("\"name\":\"郑州市\""));
    }

    @Test
    public void aFailedFixOrAnUnknownAreaStoresNothing() {
        // An unusable adcode must leave the district code unstored.
        System.setProperty("amap.adcode", "unknown");
        LocationService service = startLocationService();
        assertEquals("", pref(Constans.DISTRICTCODE));

        service.loadCityId("999999");
        // With nothing stored there is no setting change to wait for, so the test waits for the
        // service's log line starting with GetCityByAdCode instead.
        AppHost.waitUntil("answer", () -> ShadowLog.getLogsForTag(Constans.TAG).stream().anyMatch(l -> l.msg.startsWith("GetCityByAdCode")));
        assertEquals("", pref(Constans.CITYID));
    }

    /** Started as the host starts a registered service. */
    private static LocationService startLocationService() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LocationService.class);
        // Runs onCreate and then onStartCommand with flags 0 and start id 1, as on a first start.
        LocationService service = Robolectric.buildService(LocationService.class, intent).create().startCommand(0, 1).get();
        // Lets work the service posted to the main looper run before any result is read.
        AppHost.idle();
        return service;
    }

    private static String pref(String key) {
        Context app = RuntimeEnvironment.getApplication();
        return UserPreference.getSettingString(app, key);
    }

    /** The standards of a disease as the stand-in answers them, as the app's callback reads them. */
    @SuppressWarnings("unchecked")
    private static ArrayList<Map<String, Object>> standardsOf(String sickId) throws Exception {
        Request request = new Request.Builder().url(Constans.HEADURL + "api/Sick/GetSickDetail")
                .post(new FormBody.Builder().add("Id", sickId).build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // Converting with the app's own jsonObjToMap gives the nested map and list types the
            // screens read.
            Map<String, Object> answer = MyJsonCallback.jsonObjToMap(new JSONObject(response.body().string()));
            // Unchecked casts: Data is taken as a map and its SickStandard entry as a list of
            // maps.
            return (ArrayList<Map<String, Object>>) ((Map<String, Object>) answer.get("Data")).get("SickStandard");
        }
    }

    /**
     * Depth-first, pre-order search: the root is tested first, then each child subtree in index
     * order, so the first match in layout order is returned, or null when none exists.
     */
    private static <T extends View> T find(View root, Class<T> cls) {
        if (cls.isInstance(root)) {
            return cls.cast(root);
        }
        // The loop condition also skips views that are not groups, which have no children to
        // search.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), cls);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The page line the PDF view draws, or null while it shows nothing. */
    private static String pages(PDFReaderActivity reader) {
        PDFView view = reader.findViewById(R.id.pdfView);
        // Bitmap.createBitmap rejects a zero width or height, so an unmeasured view still gets a 1
        // by 1 bitmap.
        Canvas canvas = new Canvas(Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888));
        view.draw(canvas);
        ShadowLegacyCanvas drawn = Shadow.extract(canvas);
        // The canvas shadow records drawn text instead of rendering it; the first recorded text is
        // taken as the page line.
        return drawn.getTextHistoryCount() > 0 ? drawn.getDrawnTextEvent(0).text : null;
    }
}

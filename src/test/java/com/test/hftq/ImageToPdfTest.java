package com.test.hftq;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.imagetopdf.BaseImageActivity;

import com.test.hftq.main.MainActivity;
import com.test.hftq.tools.ToolsFailedActivity;
import com.test.hftq.tools.ToolsSuccessActivity;
import com.test.hftq.tools.imagetopdf.ITPEditImageActivity;
import com.test.hftq.tools.imagetopdf.ITPFullScreenImageActivity;
import com.test.hftq.tools.imagetopdf.ITPSelectActivity;
import com.test.hftq.tools.imagetopdf.ITPSortActivity;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.cos.COSName;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Image to PDF and scan to PDF. From the home's "Image to PDF" the grid lists the images on
 * storage (a tile's corner shows them full screen): the user ticks two, drags the first below the second on the order screen, turns one on the
 * edit screen and converts; the PDF has one page per image, in that order, the turned one upright.
 * From the "More tools" sheet's "Scan to PDF" the camera starts at once: two photos (the camera writes
 * the file the app asks for), the first given the document filter, make a PDF of both, the filtered
 * one paper white. A picture gone from storage before the conversion ends on the failure screen. A
 * turn of the device keeps the ticked pictures.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1200dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)  // the edits (rotation, filters) draw the picture again
public class ImageToPdfTest {
    private static final int RED = Color.rgb(210, 40, 50), BLUE = Color.rgb(30, 90, 200);

    /** Robolectric keeps the app's statics between the tests of one class: the picked images start empty. */
    @Before
    public void freshImages() {
        BaseImageActivity.sharedImages.clear();
        BaseImageActivity.cachedValue = kotlin.collections.CollectionsKt.emptyList();
        BaseImageActivity.createCount = BaseImageActivity.startCount = BaseImageActivity.resumeCount = 0;
    }

    @After
    public void release() {
        com.bumptech.glide.Glide.tearDown();
    }

    /**
     * A picture of one colour. Its size fits the A4 page (595 x 842) on one side, so the app's image
     * loader takes it as it is: Robolectric's decoder leaves a density-scaled bitmap blank.
     */
    private static Bitmap picture(int width, int height, int colour) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        return bitmap;
    }

    private static void save(Bitmap bitmap, OutputStream out, Bitmap.CompressFormat format) throws Exception {
        try (OutputStream stream = out) {
            bitmap.compress(format, 95, stream);
        }
    }

    /** From the launcher through the language screen and the paywall to the home screen. */
    private static Activity home(AppDriver driver) throws Exception {
        Activity activity = driver.start(AppDriver.launcherIntent());
        assertTrue(AppDriver.tap(activity, "Close"));
        activity = driver.settle();
        assertTrue(AppDriver.tap(activity, "Close"));
        activity = driver.settle();
        assertEquals(MainActivity.class, activity.getClass());
        return activity;
    }

    /** The camera app the picker started: it writes the photo where the app asked and answers OK. */
    private static void answerCamera(AppDriver driver, Activity activity, Bitmap photo) throws Exception {
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull("the camera is started", request);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.intent.getAction());
        Uri output = request.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        save(photo, activity.getContentResolver().openOutputStream(output), Bitmap.CompressFormat.JPEG);
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent());
        driver.settle();
    }

    /** The grid's tile (after the camera tile) that shows the image at path. */
    private static View tile(RecyclerView grid, String path) {
        List<?> images = (List<?>) BaseImageActivity.cachedValue;
        for (int i = 0; i < images.size(); i++) {
            if (path.equals(((kotlin.Pair<?, ?>) images.get(i)).getFirst())) {
                grid.scrollToPosition(i + 1);
                ShadowLooper.idleMainLooper();
                return grid.findViewHolderForAdapterPosition(i + 1).itemView;
            }
        }
        throw new AssertionError(path + " not in the grid: " + images);
    }

    /** Drags a row of the order list by its thumbnail down by one and a half rows. */
    private static void dragDown(RecyclerView list, int position) {
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        View thumbnail = row.findViewById(R.id.iv_image_thumbnail);
        float x = row.getLeft() + thumbnail.getLeft() + thumbnail.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        float distance = row.getHeight() * 1.5f;
        long start = android.os.SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            list.dispatchTouchEvent(MotionEvent.obtain(start, start + step * 16, MotionEvent.ACTION_MOVE, x, y + distance * step / 10, 0));
            ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        list.dispatchTouchEvent(MotionEvent.obtain(start, start + 200, MotionEvent.ACTION_UP, x, y + distance, 0));
    }

    /** On the order screen, "Convert to PDF"; an unpaid user watches the rewarded ad the sheet offers (the full-screen ads closed as shown). */
    private static Activity convert(AppDriver driver, Activity sort) throws Exception {
        assertTrue(AppDriver.tap(sort, "Convert to PDF"));
        driver.settle();
        assertTrue(AppDriver.tapDialog("Watch an ad"));
        Activity activity = driver.settle();
        assertTrue(AppDriver.closeAd());
        do activity = driver.settle(); while (AppDriver.closeAd());
        return activity;
    }

    /** The success screen names the new PDF. */
    private static File output(Activity activity) {
        assertEquals(AppDriver.screen(activity).toString(), ToolsSuccessActivity.class, activity.getClass());
        File out = new File(activity.getIntent().getStringExtra("KEY_FILE_PATH"));
        assertTrue(out.getName(), out.getName().matches("PDF_\\d{4}_\\d{6}\\.pdf") && out.isFile());
        assertTrue(AppDriver.shows(AppDriver.screen(activity), out.getName()));
        return out;
    }

    private static PDImageXObject pageImage(PDPage page) throws Exception {
        for (COSName name : page.getResources().getXObjectNames()) {
            return (PDImageXObject) page.getResources().getXObject(name);
        }
        throw new AssertionError("no image on the page");
    }

    /** The colour at the middle of a page image, read from its RGB samples. */
    private static int centre(PDImageXObject image) throws Exception {
        byte[] samples;
        try (java.io.InputStream in = image.getStream().createInputStream()) {
            samples = in.readAllBytes();
        }
        int i = ((image.getHeight() / 2) * image.getWidth() + image.getWidth() / 2) * 3;
        return Color.rgb(samples[i] & 0xff, samples[i + 1] & 0xff, samples[i + 2] & 0xff);
    }

    /** The same colour, give or take what JPEG changes. */
    private static void assertClose(int expected, int actual) {
        assertTrue(Integer.toHexString(expected) + " vs " + Integer.toHexString(actual), Math.abs(Color.red(expected) - Color.red(actual)) < 8
                && Math.abs(Color.green(expected) - Color.green(actual)) < 8 && Math.abs(Color.blue(expected) - Color.blue(actual)) < 8);
    }

    @Test
    public void twoStoredImagesReorderedAndOneRotated() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        AppDriver.grantAllFilesAccess();
        PDFBoxResourceLoader.init(app);
        File root = Environment.getExternalStorageDirectory();
        File wide = new File(root, "Pictures/wide.jpg"), tall = new File(root, "DCIM/tall.jpg");
        wide.getParentFile().mkdirs();
        tall.getParentFile().mkdirs();
        save(picture(1684, 842, RED), new FileOutputStream(wide), Bitmap.CompressFormat.JPEG);
        save(picture(595, 1190, BLUE), new FileOutputStream(tall), Bitmap.CompressFormat.JPEG);

        // The home's tools row, "Image to PDF": the grid shows the images on storage after the camera tile.
        AppDriver driver = new AppDriver();
        assertTrue(AppDriver.tap(home(driver), "Image to PDF"));
        Activity activity = driver.settle();
        assertEquals(ITPSelectActivity.class, activity.getClass());
        RecyclerView grid = activity.findViewById(R.id.recyclerView);
        assertEquals(3, grid.getAdapter().getItemCount());
        assertTrue(AppDriver.screen(activity).toString(), AppDriver.shows(AppDriver.screen(activity), "Take a photo"));
        // A tile's corner shows the pictures full screen; back returns to the grid.
        assertTrue(AppDriver.tap(activity, "Full screen"));
        Activity full = driver.settle();
        assertEquals(ITPFullScreenImageActivity.class, full.getClass());
        assertEquals(2, ((androidx.viewpager2.widget.ViewPager2) full.findViewById(R.id.pager)).getAdapter().getItemCount());
        assertTrue(AppDriver.tap(full, "Back"));
        assertEquals(activity, driver.settle());
        // Tick wide, then tall.
        tile(grid, wide.getAbsolutePath()).performClick();
        tile(grid, tall.getAbsolutePath()).performClick();
        driver.settle();
        assertTrue(AppDriver.tap(activity, "Convert 2 images to PDF"));
        activity = driver.settle();
        assertEquals(ITPSortActivity.class, activity.getClass());

        // The order screen: drag wide (1) below tall (2).
        RecyclerView list = activity.findViewById(R.id.rv_items);
        assertEquals(2, list.getAdapter().getItemCount());
        dragDown(list, 0);
        driver.settle();
        assertEquals(tall.getAbsolutePath(), ((app.model.ImageItem) BaseImageActivity.sharedImages.get(0)).entry.getFirst());
        // Edit wide (now second): rotate it once and keep the edit.
        assertTrue(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_page_count).performClick());
        Activity edit = driver.settle();
        assertEquals(ITPEditImageActivity.class, edit.getClass());
        assertTrue(AppDriver.tap(edit, "Rotate"));
        driver.settle();
        assertTrue(AppDriver.tap(edit, "Done"));
        activity = driver.settle();
        assertEquals(ITPSortActivity.class, activity.getClass());

        File out = output(convert(driver, activity));
        try (PDDocument document = PDDocument.load(out)) {
            assertEquals(2, document.getNumberOfPages());
            PDImageXObject first = pageImage(document.getPage(0)), second = pageImage(document.getPage(1));
            // tall first, upright; wide second, turned upright.
            assertEquals(595, first.getWidth(), 2);
            assertEquals(1190, first.getHeight(), 2);
            assertClose(BLUE, centre(first));
            assertEquals(842, second.getWidth(), 2);
            assertEquals(1684, second.getHeight(), 2);
            assertClose(RED, centre(second));
        }
    }

    @Test
    public void scanToPdfWithTwoPhotosOneAsADocument() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        AppDriver.grantAllFilesAccess();
        shadowOf((android.app.Application) app).grantPermissions(Manifest.permission.CAMERA);  // allowed before
        PDFBoxResourceLoader.init(app);

        // The home's "More tools" sheet, its "Scan to PDF": the picker starts the camera at once.
        AppDriver driver = new AppDriver();
        assertTrue(AppDriver.tap(home(driver), "More tools"));
        driver.settle();
        assertTrue(AppDriver.tapDialog("Scan to PDF"));
        Activity activity = driver.settle();
        assertEquals(ITPSelectActivity.class, activity.getClass());
        answerCamera(driver, activity, picture(595, 1190, RED));
        // The second photo from the grid's camera tile; both are picked, in the order taken.
        assertTrue(AppDriver.tap(activity, "Take a photo"));
        driver.settle();
        answerCamera(driver, activity, picture(1684, 842, BLUE));
        assertTrue(AppDriver.screen(activity).toString(), AppDriver.tap(activity, "Convert 2 images to PDF"));
        activity = driver.settle();
        assertEquals(ITPSortActivity.class, activity.getClass());

        // The first photo gets the document filter (paper white, ink black).
        RecyclerView list = activity.findViewById(R.id.rv_items);
        assertTrue(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_page_count).performClick());
        Activity edit = driver.settle();
        assertEquals(ITPEditImageActivity.class, edit.getClass());
        assertTrue(AppDriver.tap(edit, "Document"));
        driver.settle();
        assertTrue(AppDriver.tap(edit, "Done"));
        activity = driver.settle();

        File out = output(convert(driver, activity));
        try (PDDocument document = PDDocument.load(out)) {
            assertEquals(2, document.getNumberOfPages());
            PDImageXObject first = pageImage(document.getPage(0)), second = pageImage(document.getPage(1));
            assertEquals(595, first.getWidth(), 2);
            assertEquals(1190, first.getHeight(), 2);
            assertClose(Color.WHITE, centre(first));
            assertEquals(1684, second.getWidth(), 2);
            assertEquals(842, second.getHeight(), 2);
            assertClose(BLUE, centre(second));
        }
    }

    /** A photo on storage, ticked on the grid that the home's "Image to PDF" opens. */
    private static Activity tickedPhoto(AppDriver driver, File photo) throws Exception {
        AppDriver.grantAllFilesAccess();
        photo.getParentFile().mkdirs();
        save(picture(595, 1190, BLUE), new FileOutputStream(photo), Bitmap.CompressFormat.JPEG);
        assertTrue(AppDriver.tap(home(driver), "Image to PDF"));
        Activity activity = driver.settle();
        tile((RecyclerView) activity.findViewById(R.id.recyclerView), photo.getAbsolutePath()).performClick();
        driver.settle();
        return activity;
    }

    @Test
    public void thePickedImagesStayWhenTheDeviceTurns() throws Exception {
        File photo = new File(Environment.getExternalStorageDirectory(), "DCIM/photo.jpg");
        AppDriver driver = new AppDriver();
        Activity activity = tickedPhoto(driver, photo);
        activity = driver.rotate();
        assertTrue(AppDriver.screen(activity).toString(), AppDriver.tap(activity, "Convert 1 images to PDF"));
        activity = driver.settle();
        assertEquals(ITPSortActivity.class, activity.getClass());
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.rv_items)).getAdapter().getItemCount());
    }

    @Test
    public void anImageGoneBeforeTheConversionEndsOnTheFailureScreen() throws Exception {
        File photo = new File(Environment.getExternalStorageDirectory(), "DCIM/photo.jpg");
        AppDriver driver = new AppDriver();
        Activity activity = tickedPhoto(driver, photo);
        assertTrue(AppDriver.tap(activity, "Convert 1 images to PDF"));
        activity = driver.settle();
        assertEquals(ITPSortActivity.class, activity.getClass());
        // Another app deletes the picture before the user converts.
        assertTrue(photo.delete());
        activity = convert(driver, activity);
        assertEquals(AppDriver.screen(activity).toString(), ToolsFailedActivity.class, activity.getClass());
        // The progress screen's animation stopped with it: running on, it would keep this idle from ending.
        ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.SECONDS);
    }
}

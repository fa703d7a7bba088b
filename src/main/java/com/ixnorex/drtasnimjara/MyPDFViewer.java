/*
 * Copies the asset named by the static pdfPath into the cache directory and opens the copy with
 * PdfRenderer. It draws every page into a bitmap as wide as the screen and stacks the images in a
 * scrolling column. All of this runs in onCreate on the main thread, and pdfPath and pdfTitle must
 * be set before the activity starts. If copying or rendering throws an IOException, a toast names
 * the path and any pages already added stay on screen.
 */
package com.ixnorex.drtasnimjara;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/** Shows the pages of the PDF asset pdfPath one under another, with pdfTitle as the screen's title. */
public class MyPDFViewer extends AppCompatActivity {
    public static String pdfPath;
    public static String pdfTitle;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(pdfTitle);
        LinearLayout pages = new LinearLayout(this);
        pages.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(pages);
        setContentView(scroll);

        // PdfRenderer reads a file, so the asset is copied to the cache first.
        File file = new File(getCacheDir(), pdfPath);
        int width = getResources().getDisplayMetrics().widthPixels;
        try {
            try (InputStream in = getAssets().open(pdfPath); FileOutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                // read returns -1 at the end of the stream, which ends the loop. Each chunk is
                // written with exactly the number of bytes read.
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            }
            try (PdfRenderer renderer = new PdfRenderer(
                    ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY))) {
                for (int i = 0; i < renderer.getPageCount(); i++) {
                    // PdfRenderer allows only one open page at a time, so try-with-resources
                    // closes each page before the next openPage call.
                    try (PdfRenderer.Page page = renderer.openPage(i)) {
                        // The height keeps the page's aspect ratio. A 1080-pixel screen and a 612
                        // by 792 page give 1080 * 792 / 612 = 1397 pixels, rounded down by integer
                        // division.
                        Bitmap bitmap = Bitmap.createBitmap(width, width * page.getHeight() / page.getWidth(),
                                Bitmap.Config.ARGB_8888);
                        // The page is drawn onto the bitmap as it stands. The white fill gives
                        // areas the page leaves unpainted a white background instead of a
                        // transparent one.
                        bitmap.eraseColor(Color.WHITE);
                        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                        ImageView image = new ImageView(this);
                        image.setAdjustViewBounds(true);
                        image.setImageBitmap(bitmap);
                        pages.addView(image);
                    }
                }
            }
        } catch (IOException e) {
            Toast.makeText(this, "Cannot open " + pdfPath, Toast.LENGTH_SHORT).show();
        }
    }
}

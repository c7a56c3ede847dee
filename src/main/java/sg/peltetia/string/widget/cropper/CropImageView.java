/*
 * Image view that loads a bitmap from a content URI, downsampled by powers of two until each side
 * fits in 2048 px. It can rotate the image in quarter turns and lets the user drag a square crop
 * window over it. The unrotated bitmap is kept in source and the shown, possibly rotated one in
 * displayed, and cropping works on displayed. The crop window is held in view coordinates and is
 * rebuilt around the image when the bitmap, the overlay flag or the view size changes. Decoding
 * and cropping run on new threads, and their results come back through mainHandler.
 */
package sg.peltetia.string.widget.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import java.io.IOException;
import java.io.InputStream;

/**
 * Shows an image that can be rotated and cropped. With the crop overlay shown, a square crop
 * window (movable by dragging) marks the part kept by getCroppedImageAsync; with it hidden the
 * whole (rotated) image is kept. The result goes to the OnCropImageCompleteListener on the main
 * thread.
 */
public class CropImageView extends AppCompatImageView {

    public interface OnCropImageCompleteListener {
        void onCropImageComplete(Bitmap bitmap);
    }

    private static final int MAX_SIZE = 2048;
    /**
     * The side of the crop window is this fraction of the shorter side of the drawn image.
     */
    private static final float CROP_WINDOW_RATIO = 0.8f;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dimPaint = new Paint();
    private final RectF cropWindow = new RectF();

    private OnCropImageCompleteListener listener;
    private Bitmap source;
    private Bitmap displayed;
    private int rotatedDegrees;
    private boolean showCropOverlay = true;
    private float lastX;
    private float lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.FIT_CENTER);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);
        // A 2 dp stroke, converted to pixels.
        borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        dimPaint.setColor(0x99000000);
    }

    public void setOnEditImageCompleteListener(OnCropImageCompleteListener listener) {
        this.listener = listener;
    }

    /** Loads the image at uri on the calling thread. */
    public void setImageUri(Uri uri) {
        // A failed decode yields null, which clears the image and the crop window.
        setImageBitmap(decode(uri));
    }

    /** Loads the image at uri on a background thread. */
    public void setImageUriAsync(final Uri uri) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Decoding runs off the main thread, but the view may only be updated on the main
                // thread, so the result is posted there.
                final Bitmap bitmap = decode(uri);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        setImageBitmap(bitmap);
                    }
                });
            }
        }).start();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        // A bitmap set from outside becomes the new unrotated source and resets the rotation to 0.
        source = bm;
        rotatedDegrees = 0;
        showBitmap(bm);
    }

    public boolean isShowCropOverlay() {
        return showCropOverlay;
    }

    public void setShowCropOverlay(boolean showCropOverlay) {
        this.showCropOverlay = showCropOverlay;
        resetCropWindow();
        invalidate();
    }

    public int getRotatedDegrees() {
        return rotatedDegrees;
    }

    /** Shows the source image rotated clockwise by degrees (0, 90, 180 or 270). */
    public void setRotatedDegrees(int degrees) {
        // Normalises any input into 0..359, including negative input: -90 gives 270 and 450 gives
        // 90.
        rotatedDegrees = ((degrees % 360) + 360) % 360;
        // Without an image only the angle is stored, and a later setImageBitmap resets it to 0.
        if (source == null) return;
        if (rotatedDegrees == 0) {
            showBitmap(source);
        } else {
            Matrix matrix = new Matrix();
            matrix.postRotate(rotatedDegrees);
            // Each call rotates from source rather than from the shown bitmap, so angles do not
            // accumulate; filtering is on for smoother pixels.
            showBitmap(Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true));
        }
    }

    /** Crops the shown image on a background thread and hands the result to the listener. */
    public void getCroppedImageAsync() {
        // The bitmap and the crop rectangle are fixed here on the calling thread, so a later
        // rotation or drag does not change a crop already started.
        final Bitmap image = displayed;
        if (image == null) return;
        final RectF imageRect = imageRect();
        final RectF crop = new RectF(0, 0, image.getWidth(), image.getHeight());
        if (showCropOverlay && imageRect != null && imageRect.width() > 0 && imageRect.height() > 0) {
            // Maps view coordinates to bitmap pixels. For an image 1000 px wide drawn 500 px wide,
            // the scale is 2, so a window edge at 150 with the image's left edge at 50 becomes
            // pixel 200. One scale serves both axes because FIT_CENTER keeps the aspect ratio.
            float scale = image.getWidth() / imageRect.width();
            crop.set((cropWindow.left - imageRect.left) * scale, (cropWindow.top - imageRect.top) * scale,
                    (cropWindow.right - imageRect.left) * scale, (cropWindow.bottom - imageRect.top) * scale);
            // Trims any part of the window that falls outside the bitmap.
            crop.intersect(0, 0, image.getWidth(), image.getHeight());
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                // At least 1 px, since Bitmap.createBitmap rejects a zero width or height.
                int width = Math.max(1, Math.round(crop.width()));
                int height = Math.max(1, Math.round(crop.height()));
                // Left and top are pulled back so the region ends inside the bitmap, then floored
                // at 0 when passed on.
                int left = Math.min(Math.round(crop.left), image.getWidth() - width);
                int top = Math.min(Math.round(crop.top), image.getHeight() - height);
                final Bitmap result = Bitmap.createBitmap(image, Math.max(0, left), Math.max(0, top), width, height);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The listener is read when the result arrives on the main thread, so a
                        // listener set or cleared in the meantime is the one used.
                        if (listener != null) listener.onCropImageComplete(result);
                    }
                });
            }
        }).start();
    }

    private void showBitmap(Bitmap bitmap) {
        displayed = bitmap;
        // Calls super so that internal changes of the shown bitmap neither overwrite source nor
        // reset the angle, as this class's setImageBitmap would.
        super.setImageBitmap(bitmap);
        resetCropWindow();
    }

    private Bitmap decode(Uri uri) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            InputStream in = getContext().getContentResolver().openInputStream(uri);
            if (in == null) return null;
            BitmapFactory.decodeStream(in, null, bounds);
            in.close();
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            // Doubles the sample size until both sides fit: a 5000x3000 image needs 4, giving
            // about 1250x750.
            while (bounds.outWidth / options.inSampleSize > MAX_SIZE || bounds.outHeight / options.inSampleSize > MAX_SIZE) {
                options.inSampleSize *= 2;
            }
            in = getContext().getContentResolver().openInputStream(uri);
            if (in == null) return null;
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            in.close();
            return bitmap;
        } catch (IOException | SecurityException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Where the image is drawn inside this view, or null without an image. */
    private RectF imageRect() {
        Drawable drawable = getDrawable();
        if (drawable == null) return null;
        // The intrinsic size, mapped through the image matrix, gives the drawn rectangle;
        // ImageView draws with an extra padding offset, which is added here.
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        getImageMatrix().mapRect(rect);
        rect.offset(getPaddingLeft(), getPaddingTop());
        return rect;
    }

    private void resetCropWindow() {
        RectF image = imageRect();
        if (image == null) {
            cropWindow.setEmpty();
            return;
        }
        // An image drawn at 400x300 in the view gets a 240 px window centred on the image.
        float side = Math.min(image.width(), image.height()) * CROP_WINDOW_RATIO;
        cropWindow.set(image.centerX() - side / 2, image.centerY() - side / 2,
                image.centerX() + side / 2, image.centerY() + side / 2);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The image matrix follows the new size only after layout.
        post(new Runnable() {
            @Override
            public void run() {
                resetCropWindow();
                invalidate();
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!showCropOverlay || cropWindow.isEmpty()) return;
        // These four bands darken the areas above, below, left and right of the window and leave
        // the window itself clear; the border is then drawn on its edge.
        canvas.drawRect(0, 0, getWidth(), cropWindow.top, dimPaint);
        canvas.drawRect(0, cropWindow.bottom, getWidth(), getHeight(), dimPaint);
        canvas.drawRect(0, cropWindow.top, cropWindow.left, cropWindow.bottom, dimPaint);
        canvas.drawRect(cropWindow.right, cropWindow.top, getWidth(), cropWindow.bottom, dimPaint);
        canvas.drawRect(cropWindow, borderPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With the overlay hidden or no window, touches fall through to the plain ImageView
        // handling.
        if (!showCropOverlay || cropWindow.isEmpty()) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                // Claiming the down event is needed to receive the move events that follow.
                return true;
            case MotionEvent.ACTION_MOVE:
                RectF image = imageRect();
                if (image == null) return true;
                // Each delta is clamped so the window stops at the image edge: with the window's
                // left edge at 60, the image's left edge at 50 and a drag of -30, the window moves
                // only -10.
                float dx = event.getX() - lastX;
                float dy = event.getY() - lastY;
                // The window stays inside the image.
                dx = Math.max(image.left - cropWindow.left, Math.min(dx, image.right - cropWindow.right));
                dy = Math.max(image.top - cropWindow.top, Math.min(dy, image.bottom - cropWindow.bottom));
                cropWindow.offset(dx, dy);
                lastX = event.getX();
                lastY = event.getY();
                invalidate();
                return true;
            default:
                return true;
        }
    }
}

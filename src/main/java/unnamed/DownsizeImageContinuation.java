/*
 * Coroutine body that turns an image file into JPEG bytes that fit inside a DownsizeBounds box. It
 * reads the stored size and EXIF orientation first and derives the upright target size from them.
 * It then picks a decode sample size and decodes. Unless the decoded bitmap can be encoded as it
 * is, it redraws the bitmap rotated and scaled onto a white canvas. Calls to ensureActive on the
 * stored scope between stages let cancellation stop the work, and each bitmap it makes is recycled
 * once the encode stage finishes or fails. invoke runs create and then invokeSuspend, so each run
 * works on a fresh instance holding the same file, bounds and quality.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.Size;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.math.MathKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

final class DownsizeImageContinuation extends CoroutineImpl implements 
    Function2<Object, Object, Object> {
    private Object L$0;
    final File file;
    final DownsizeBounds target;
    /**
     * JPEG quality passed straight to Bitmap.compress, which takes values from 0 to 100.
     */
    final int quality;
    
    public DownsizeImageContinuation(File file, DownsizeBounds downsizeBounds, int i, Continuation continuation) {
        super(2, continuation);
        this.file = file;
        this.target = downsizeBounds;
        this.quality = i;
    }
    
    @Override
    public final Object invoke(Object object, Object object2) {
        // Builds a new instance bound to the given scope and completion, then runs its body at
        // once; the body has no suspension points, so the result is the JPEG byte array or a
        // thrown error.
        Continuation obj = this.create((CoroutineScope) object, (Continuation) object2);
        return ((DownsizeImageContinuation) obj).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Continuation create(Object object, Continuation<?> completion) {
        DownsizeImageContinuation imageContinuation = new DownsizeImageContinuation(this.file, this.target, this.quality, completion);
        // The scope is kept for the body, which passes it to CoroutineScopeKt.ensureActive between stages.
        imageContinuation.L$0 = object;
        return imageContinuation;
    }
    
    @Override
    public final Object invokeSuspend(Object object) {
        try {
            ResultUtils.throwOnFailure(object);
            CoroutineScope scope = (CoroutineScope) this.L$0;
            File file = this.file;
            // Missing paths and directories both fail here, before any decoding work.
            if (!file.isFile()) {
                throw new ImageProcessingException("FileNotFound", "Image file does not exist.");
            }
            BitmapFactory.Options boundsOptions = new BitmapFactory.Options();
            // A bounds-only decode reads width and height without allocating pixels; BitmapFactory
            // reports -1 for both when the file can't be parsed, which the next check turns into
            // ImageDecodeFailed.
            boundsOptions.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getPath(), boundsOptions);
            if (boundsOptions.outWidth <= 0 || boundsOptions.outHeight <= 0) {
                throw new ImageProcessingException("ImageDecodeFailed", "Failed to decode image bounds.");
            }
            // A failed EXIF read is logged and treated as orientation 1, so the image is handled
            // as already upright instead of failing the whole call.
            int exifOrientation;
            try {
                exifOrientation = new ExifReader(file).getInt("Orientation", 1);
            } catch (Exception e) {
                ((LoggingCall) ((LoggingCall) DownsizerLogHolder.LOGGER.atWarning()).withCause(e)
                        .withInjectedLogSite("com/google/nbu/paisa/flutter/manzana/plugin/imageprocessor/BitmapFactoryImageDownsizerKt",
                                "readExifOrientation", 115, "BitmapFactoryImageDownsizer.kt"))
                        .log("Failed to read EXIF orientation; assuming upright.");
                exifOrientation = 1;
            }
            // The stored size is swapped when ExifOrientation.swapsDimensions says the orientation
            // turns the image on its side, so uprightSize is the size as viewed; a 4000x3000 file
            // with such an orientation becomes 3000x4000.
            Size size = new Size(boundsOptions.outWidth, boundsOptions.outHeight);
            ImageHeader oriented = new ImageHeader(
                    ExifOrientation.swapsDimensions(exifOrientation) ? new Size(size.getHeight(), size.getWidth()) : size,
                    exifOrientation);
            Size uprightSize = oriented.uprightSize;
            DownsizeBounds target = this.target;
            Pair limits;
            // Portrait images take shortEdge as the width limit and longEdge as the height limit;
            // landscape and square images take the reverse. With shortEdge 1200 and longEdge 1600,
            // a 3000x4000 image gets limits 1200x1600.
            if (uprightSize.getWidth() < uprightSize.getHeight()) {
                limits = new Pair(Integer.valueOf(target.shortEdge), Integer.valueOf(target.longEdge));
            } else {
                limits = new Pair(Integer.valueOf(target.longEdge), Integer.valueOf(target.shortEdge));
            }
            int maxWidth = ((Number) limits.getFirst()).intValue();
            int maxHeight = ((Number) limits.getSecond()).intValue();
            // Only scales down, never up.
            double scale = Math.min(1.0,
                    Math.min((double) maxWidth / uprightSize.getWidth(), (double) maxHeight / uprightSize.getHeight()));
            // Continuing the example, scale is min(1, 0.4, 0.4) = 0.4 and the target is 1200x1600,
            // while an 800x600 image keeps scale 1 and its own size; each side is at least 1 pixel
            // after rounding.
            Size targetSize = new Size(Math.max(1, MathKt.roundToInt(uprightSize.getWidth() * scale)),
                    Math.max(1, MathKt.roundToInt(uprightSize.getHeight() * scale)));
            CoroutineScopeKt.ensureActive(scope);
            // Candidate inSampleSize values start at 1 and follow SampleSizeStep; takeWhile stops
            // at the first value SampleSizeFilter rejects for these sizes, so only an unbroken run
            // from 1 is considered.
            Sequence sampleSizes = SequencesKt.generateSequence(1, new SampleSizeStep(3));
            SampleSizeFilter sampleSizeFilter = new SampleSizeFilter(uprightSize, targetSize, 6);
            Sequence candidates = SequencesKt.takeWhile(sampleSizes, sampleSizeFilter);
            Iterator iterator = candidates.iterator();
            // If the filter rejects even 1, the sequence is empty and the call fails here.
            if (!iterator.hasNext()) {
                throw new NoSuchElementException("Sequence is empty.");
            }
            // The last sample size yielded by the sequence is used.
            Object lastSampleSize = iterator.next();
            while (iterator.hasNext()) {
                lastSampleSize = iterator.next();
            }
            int sampleSize = ((Number) lastSampleSize).intValue();
            // Sampling at decode time cuts the pixel count before the exact resize; ARGB_8888 in
            // sRGB is requested because the reuse check below only accepts that config and color
            // space.
            BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
            decodeOptions.inSampleSize = sampleSize;
            decodeOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
            decodeOptions.inPreferredColorSpace = ColorSpace.get(ColorSpace.Named.SRGB);
            Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), decodeOptions);
            if (bitmap == null) {
                throw new ImageProcessingException("ImageDecodeFailed", "Failed to decode image.");
            }
            try {
                CoroutineScopeKt.ensureActive(scope);
                int orientation = oriented.orientation;
                // An upright, opaque sRGB bitmap of the target size can be encoded as it is.
                boolean reusable = false;
                // Orientation 0 or 1 needs no rotation or flip; the size must also match the
                // target exactly, since a sample size only divides the stored size and often
                // misses targetSize.
                if ((orientation == 0 || orientation == 1)
                        && bitmap.getWidth() == targetSize.getWidth() && bitmap.getHeight() == targetSize.getHeight()
                        && !bitmap.hasAlpha() && bitmap.getConfig() == Bitmap.Config.ARGB_8888) {
                    ColorSpace colorSpace = bitmap.getColorSpace();
                    // A bitmap with no reported color space is treated as sRGB here.
                    reusable = colorSpace == null || colorSpace.isSrgb();
                }
                if (!reusable) {
                    Bitmap redrawn;
                    try {
                        // The new bitmap has exactly the target size, and the decoded bitmap is
                        // drawn into it through a single matrix.
                        redrawn = Bitmap.createBitmap(targetSize.getWidth(), targetSize.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(redrawn);
                        // White background
                        canvas.drawColor(-1);
                        // rotatedSize is the decoded bitmap's size after the orientation is
                        // applied and is the base for the final scale.
                        Size rotatedSize;
                        if (ExifOrientation.swapsDimensions(orientation)) {
                            rotatedSize = new Size(bitmap.getHeight(), bitmap.getWidth());
                        } else {
                            rotatedSize = new Size(bitmap.getWidth(), bitmap.getHeight());
                        }
                        // Applies the EXIF orientation around the bitmap's center, then scales into the target size.
                        Matrix matrix = new Matrix();
                        // Moving the center to the origin first keeps each rotation and flip below
                        // centered, so none of them shifts the image off the canvas.
                        matrix.postTranslate(-bitmap.getWidth() / 2.0F, -bitmap.getHeight() / 2.0F);
                        // Cases 2 and 4 mirror, 3 turns half way, 6 and 8 turn a quarter each way,
                        // and 5 and 7 turn a quarter then mirror; any other value leaves the image
                        // as decoded.
                        switch (orientation) {
                            case 2: {
                                matrix.postScale(-1.0F, 1.0F);
                                break;
                            }
                            case 3: {
                                matrix.postRotate(180.0F);
                                break;
                            }
                            case 4: {
                                matrix.postScale(1.0F, -1.0F);
                                break;
                            }
                            case 5: {
                                matrix.postRotate(90.0F);
                                matrix.postScale(-1.0F, 1.0F);
                                break;
                            }
                            case 6: {
                                matrix.postRotate(90.0F);
                                break;
                            }
                            case 7: {
                                matrix.postRotate(270.0F);
                                matrix.postScale(-1.0F, 1.0F);
                                break;
                            }
                            case 8: {
                                matrix.postRotate(270.0F);
                                break;
                            }
                            default:
                                break;
                        }
                        // Example: a decoded 1000x750 bitmap with orientation 3 and target 800x600
                        // scales by 0.8 on both axes, and the translate by 400,300 then puts its
                        // center at the canvas center.
                        matrix.postScale((float) targetSize.getWidth() / rotatedSize.getWidth(),
                                (float) targetSize.getHeight() / rotatedSize.getHeight());
                        matrix.postTranslate(targetSize.getWidth() / 2.0F, targetSize.getHeight() / 2.0F);
                        // Paint flag 2 is Paint.FILTER_BITMAP_FLAG, which filters pixels while the
                        // bitmap is scaled.
                        canvas.drawBitmap(bitmap, matrix, new Paint(2));
                    } finally {
                        // The decoded bitmap is recycled whether drawing succeeds or not; from
                        // here on bitmap refers to the redrawn copy.
                        bitmap.recycle();
                    }
                    bitmap = redrawn;
                }
            } catch (Throwable e) {
                // Any error in this stage recycles the current bitmap before the error propagates.
                bitmap.recycle();
                throw e;
            }
            int quality = this.quality;
            byte[] bytes;
            try {
                CoroutineScopeKt.ensureActive(scope);
                // The initial capacity is a quarter of the pixel count, for example 120000 bytes
                // for an 800x600 bitmap.
                ByteBufferOutputStream outputStream = new ByteBufferOutputStream(bitmap.getWidth() * bitmap.getHeight() / 4);
                // compress returns false when encoding fails, and that becomes an
                // ImageEncodeFailed error.
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)) {
                    throw new ImageProcessingException("ImageEncodeFailed", "Failed to encode JPEG.");
                }
                ByteBuffer buffer = outputStream.buffer;
                // When the written bytes fill the buffer exactly, its backing array is returned
                // without copying; otherwise only the first position bytes are copied out.
                if (buffer.position() == buffer.capacity()) {
                    bytes = buffer.array();
                } else {
                    bytes = Arrays.copyOf(buffer.array(), buffer.position());
                }
            } finally {
                // The final bitmap is recycled after encoding, and also when encoding throws.
                bitmap.recycle();
            }
            return bytes;
        } catch (Throwable thrown) {
            // Every throwable, checked or not, passes through rethrowUnchecked and leaves this
            // method as it was thrown.
            throw rethrowUnchecked(thrown);
        }
    }
    
    /**
     * Because T is erased, the cast does nothing at run time, so a checked throwable is thrown
     * without being declared or wrapped; the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

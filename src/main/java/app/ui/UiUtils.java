/*
 * Holds static helpers shared by a document reader and its file-list screens, plus abstract
 * methods that subclasses supply for views, support checks and typeface creation. The canvas
 * helpers paint a ColorFill (a solid color, a shader or a cropped picture) into a rect or a path,
 * and drawBorderAndFill chains them to draw a shape's line and then its fill. The Compose
 * functions build the main screen: showMainScreen lays out six count buttons, three filter chips
 * and a list card, and showFileListHeader switches that card's header between a selection bar and
 * a type menu, with fileTypeLabel giving both their type strings. The spreadsheet coercions unwrap
 * formula operands and convert them, and the UTF-8 helpers decode multi-byte sequences into a char
 * array. The remaining helpers cover semantics lookups, packed-float math, least-squares fitting,
 * Glide registry setup, shape-view creation, font matching and interstitial display.
 */
package app.ui;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.compose.ui.text.font.FontFamily;

import app.helpers.BaseActivity;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.view.View;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.HorizontalAlignElement;

import docmodel.SectionModel;

import backgrounds.FillTable;

import com.bumptech.glide.load.resource.bitmap.BitmapEncoder;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.bitmap.ByteBufferBitmapDecoder;
import com.bumptech.glide.load.resource.bitmap.ExifInterfaceImageHeaderParser;
import com.bumptech.glide.load.resource.gif.GifFrameResourceDecoder;
import com.bumptech.glide.load.resource.bitmap.InputStreamBitmapImageDecoderResourceDecoder;
import com.bumptech.glide.load.resource.bitmap.UnitBitmapDecoder;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;

import com.bumptech.glide.load.resource.bitmap.ByteBufferBitmapImageDecoderResourceDecoder;

import com.bumptech.glide.load.resource.transcode.GifDrawableBytesTranscoder;

import kotlin.collections.EmptyList;
import collections.ListAccess;
import collections.ListIndices;

import com.google.android.gms.internal.play_billing.zzff;
import org.apache.poi.ss.formula.eval.EvaluationException;
import com.hftq.office.java.awt.Dimension;
import com.test.hftq.list.ListActivity;

import androidx.compose.runtime.internal.ComposableLambda;
import composablelambda.ComposableLambdas;

import composehelpers.ComposeHelpers;

import reader.worker.ReaderHost;

import kotlinx.coroutines.CoroutineScope;

import crop.CropInsets;

import com.bumptech.glide.load.ResourceDecoder;

import androidx.compose.ui.unit.Density;

import dialogs.Dialogs;

import com.bumptech.glide.load.resource.bitmap.BitmapDrawableDecoder;

import com.bumptech.glide.load.resource.drawable.AnimatedImageDecoder;
import com.bumptech.glide.load.resource.drawable.ResourceDrawableDecoder;

import com.bumptech.glide.load.resource.transcode.DrawableBytesTranscoder;

import com.bumptech.glide.load.resource.gif.GifDrawableEncoder;

import errors.Errors;

import org.apache.poi.ss.formula.eval.BlankEval;
import org.apache.poi.ss.formula.eval.BoolEval;
import org.apache.poi.ss.formula.eval.ErrorEval;
import org.apache.poi.ss.formula.eval.NumericValueEval;
import org.apache.poi.ss.formula.eval.StringEval;
import org.apache.poi.ss.formula.eval.StringValueEval;
import org.apache.poi.ss.formula.eval.ValueEval;

import com.bumptech.glide.GlideExperiments;

import app.list.BooleanStateSetter;
import app.main.ui.FilterModeHolder;
import app.list.ToggleIconContent;

import app.compose.wrappers.CoroutineLauncher;
import app.compose.wrappers.BackgroundTaskAction;
import app.compose.wrappers.FileListLambda;

import files.FileIcons;
import app.main.ui.ListSectionContent;
import app.main.ui.LaunchActivityAction;
import app.main.ui.LaunchCollectTask;
import app.main.ui.LazyListContent;
import app.main.ui.ListViewModel;
import app.main.ui.ToolItemContent;

import app.office.fill.ColorFill;
import fill.GradientShader;
import fill.OffsetShader;
import fill.ShaderFill;
import fill.TileShader;

import filterrestarts.FileTypeRowRestart;
import filterrestarts.FilterChipRestart;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import androidx.core.content.res.FontResourcesParserCompat;
import font.FontWeights;

import androidx.core.provider.FontsContractCompat.FontInfo;

import fontmatch.FontMatcher;


import org.apache.poi.ss.formula.eval.AreaEvalBase;
import com.bumptech.glide.load.resource.bitmap.StreamBitmapDecoder;
import org.apache.poi.ss.formula.eval.RefEval;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import geometry.Offset;

import com.bumptech.glide.load.resource.gif.ByteBufferGifDecoder;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.gif.StreamGifDecoder;

import com.bumptech.glide.gifdecoder.GifDecoder;

import graphics.ColorValues;
import graphics.ShapeHolder;

import image.ImageKt;
import com.bumptech.glide.module.AppGlideModule;

import app.collections.Intrinsics;

import com.bumptech.glide.load.resource.bitmap.ParcelFileDescriptorBitmapDecoder;

import androidx.activity.result.ActivityResultLauncher;

import layout.Arrangements;
import layout.BoxKt;
import layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import layout.ColumnWeights;
import layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import layout.RowWeights;

import lazycolumn.LazyColumnKt;

import androidx.compose.foundation.lazy.LazyListState;
import lazylist.LazyListStates;

import listeners.DialogListener;

import com.bumptech.glide.load.model.DirectResourceLoader;

import com.bumptech.glide.load.model.StreamEncoder;

import material.IconButtonKt;
import material.TextKt;

import androidx.compose.ui.layout.MeasurePolicy;

import com.bumptech.glide.load.model.stream.QMediaStoreUriLoader;

import com.bumptech.glide.load.model.AssetUriLoader;
import com.bumptech.glide.load.model.FileLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ResourceLoader;
import com.bumptech.glide.load.model.UnitModelLoader;

import androidx.compose.ui.node.ComposeUiNode;
import node.ComposeUiNodes;
import androidx.compose.ui.node.DelegatingNode;
import node.NodeUtils;
import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.compose.ui.node.LayoutNode;

import paintpool.PaintPool;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.text.AndroidParagraph;
import androidx.compose.ui.text.TextStyle;

import com.bumptech.glide.Registry;

import app.image.ImageRenderer;

import platform.AndroidLocals;

import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics;

import androidx.compose.ui.input.pointer.PointerInputChange;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import popup.PopupKt;
import popup.PopupProperties;

import app.task.ListItemView;

import res.ResourceHelpers;

import com.bumptech.glide.load.model.ModelLoaderFactory;

import restarts.HeaderRestart;
import restarts.IconButtonRestart;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import runtime.ComposerEmpty;
import runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import runtime.StateMemoPolicy;




import androidx.compose.ui.semantics.CollectionInfo;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

import shape.RoundedCorners;

import shapes.AbstractShape;
import shapes.AutoShape;
import shapes.GroupShape;
import shapes.Shape;

import shapeview.ShapePath;
import layout.LayoutBox;

import rowview.RowCache;
import shapeviews.DefaultShapeView;
import shapeviews.EmbeddedShapeView;
import shapeviews.GroupedShapeView;
import shapeviews.IndexedShapeView;
import shapeviews.LinkedShapeView;
import shapeviews.ModelShapeView;
import shapeviews.PathShapeView;
import rowview.CellLayout;
import shapeviews.SimpleShapeView;
import shapeviews.StrokeShapeView;
import shapeviews.TypedShapeView;

import sortmenu.SortMenuContent;

import spacer.SpacerKt;

import textstyle.TextAlign;

import com.bumptech.glide.load.resource.transcode.BitmapBytesTranscoder;
import com.bumptech.glide.load.model.ResourceUriLoader;

import androidx.compose.ui.Alignment;
import ui.Alignments;
import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierMaterializer;

import com.bumptech.glide.load.model.UriLoader;

import com.bumptech.glide.load.model.stream.UrlLoader;

import app.imagetopdf.ColorResources;

import androidx.compose.runtime.collection.MutableVector;

import androidx.compose.ui.input.pointer.util.VelocityTracker;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

public abstract class UiUtils {

    public UiUtils() {
        new ConcurrentHashMap<>();
    }

    /**
     * Multiplies matching entries and sums them, looping over the first array's length, so the
     * second must be at least as long; [1, 2] and [3, 4] give 1*3 + 2*4 = 11. polyFitLeastSquares
     * uses it for every projection, norm and R entry, always with a first array of count entries,
     * so ys may be longer than count without changing the result.
     */
    public static final float dot(float[] first, float[] second) {
        int length = first.length;
        float sum = 0.0F;
        for (int i = 0; i < length; i++) {
            sum += first[i] * second[i];
        }
        return sum;
    }

    /**
     * Draws fill into rect with the paint that PaintPool.instance hands out, returning
     * drawDecoration's result; drawBorderAndFill uses it for a shape's interior, so the caller
     * never has to supply a paint for a plain fill.
     */
    public static boolean drawWithDefaultPaint(Canvas canvas, ReaderHost control, int index, ColorFill fill, Rect rect, float zoom) {
        return drawDecoration(canvas, control, index, fill, rect, zoom, PaintPool.instance.getPaint());
    }

    /**
     * Paints fill into rect and reports whether fill.type was one it handles, 0 through 7; a null
     * fill, or any other type, returns false with nothing drawn. Every path that saves the canvas
     * restores it before returning, so the clip set for slide backgrounds never leaks to the
     * caller. Type 0 fills the rect with fill.color, types 1, 2 and 4 to 7 go through
     * drawShaderFill, and type 3 draws a picture from the bitmap cache.
     */
    public static boolean drawDecoration(Canvas canvas, ReaderHost control, int index, ColorFill fill, Rect rect, float zoom, Paint paint) {
        if (fill != null) {
            canvas.save();
            // For a slide background drawn inside a ListItemView, drawing is first clipped to the
            // incoming rect, and the rect is then rewritten to cover the whole page scaled by zoom
            // and truncated to int: a 720x540 page at zoom 0.5 becomes (0, 0, 360, 270). The
            // caller's Rect object is changed in place, so it no longer holds the original bounds
            // after this call.
            if (fill.slideBackground && control != null && control.getView() instanceof ListItemView) {
                canvas.clipRect(rect);
                canvas.rotate(0.0F);
                Dimension pageSize = ((ListItemView) control.getView()).getPGModel().pageSize;
                rect.set(0, 0, (int) (pageSize.width * zoom), (int) (pageSize.height * zoom));
            }
            switch (fill.type) {
                case 0:
                    {
                        // The paint's color is saved and put back after the rect is drawn, so a
                        // paint that is reused for later draws keeps the color it had before this
                        // fill.
                        int color = paint.getColor();
                        paint.setColor(fill.color);
                        canvas.drawRect(rect, paint);
                        paint.setColor(color);
                        canvas.restore();
                        return true;
                    }
                case 1:
                case 2:
                case 4:
                case 5:
                case 6:
                case 7:
                    // Shader fills get the rect and a null path, so drawShaderFill ends with a
                    // rectangle draw rather than a path draw.
                    drawShaderFill(canvas, control, index, fill, rect, zoom, null, paint);
                    canvas.restore();
                    return true;
                case 3:
                    {
                        float left = rect.left;
                        float top = rect.top;
                        float width = rect.width();
                        float height = rect.height();
                        // Crop insets are fractions of the rect trimmed from each side: with a
                        // width of 200 and crop left 0.1 and right 0.2, the picture is drawn 140
                        // wide starting 20 past rect.left; the height and top offset follow the
                        // same rule with crop top and bottom. With no crop the picture fills the
                        // whole rect.
                        CropInsets crop = fill.crop;
                        float drawHeight;
                        float drawWidth;
                        if (crop != null) {
                            float cropLeft = crop.left;
                            float cropTop = crop.top;
                            drawWidth = (1.0F - cropLeft - crop.right) * width;
                            drawHeight = (1.0F - cropTop - crop.bottom) * height;
                            left = cropLeft * width + left;
                            top = cropTop * height + top;
                        } else {
                            drawWidth = width;
                            drawHeight = height;
                        }
                        // The picture is looked up in the host's bitmap cache by
                        // fill.pictureIndex, so this branch needs a non-null control with
                        // settings, unlike the solid and shader branches.
                        ImageRenderer.INSTANCE.draw(canvas, control, index,
                                control.getSettings().getBitmapCache().getEntry(fill.pictureIndex), left, top, zoom,
                                drawWidth, drawHeight, null);
                        canvas.restore();
                        return true;
                    }
                // Unknown fill types only restore the canvas and then fall through to return
                // false.
                default:
                    canvas.restore();
                    break;
            }
        }
        return false;
    }

    /**
     * Fills rect, or path when one is given, with the fill's shader after mapping the shader's
     * design space onto the target; a fill without a ShaderFill draws nothing. The paint ends with
     * its shader cleared, while its alpha stays at shaderFill.alpha for whatever the caller draws
     * next.
     */
    public static void drawShaderFill(Canvas canvas, ReaderHost control, int index, ColorFill fill, Rect rect, float zoom, Path path, Paint paint) {
        ShaderFill shaderFill = fill.shaderFill;
        if (shaderFill != null) {
            boolean isGradient = shaderFill instanceof GradientShader;
            if (isGradient) {
                float strokeWidth = paint.getStrokeWidth();
                // Widen degenerate (line-thin) rectangles so the gradient has room to show.
                if (Math.abs(rect.left - rect.right) <= strokeWidth) {
                    // A rect no wider than the stroke grows by half the stroke on each side, so
                    // stroke 4 with left = right = 50 becomes 48..52; the else branch applies the
                    // same rule vertically when the rect is no taller than the stroke. Only one
                    // axis is ever widened, and both branches change the caller's Rect in place.
                    float left = rect.left;
                    float halfStroke = strokeWidth / 2.0F;
                    rect.set(Math.round(left - halfStroke), Math.round(rect.top), Math.round(rect.right + halfStroke),
                            Math.round(rect.bottom));
                } else if (Math.abs(rect.top - rect.bottom) <= strokeWidth) {
                    int left = Math.round(rect.left);
                    float top = rect.top;
                    float halfStroke = strokeWidth / 2.0F;
                    rect.set(left, Math.round(top - halfStroke), Math.round(rect.right), Math.round(rect.bottom + halfStroke));
                }
            }
            // A shader already stored on the fill is reused; otherwise one is built for the rect
            // divided back by zoom, so the shader sees unzoomed page coordinates: zoom 2 and rect
            // (10, 20, 210, 120) ask for (5, 10, 105, 60). If that build also yields null the
            // method returns before the paint is touched.
            Shader shader = (Shader) shaderFill.shader;
            float factorX = 1.0F;
            if (shader == null) {
                float inverseZoom = 1.0F / zoom;
                shader = shaderFill.createShader(control, index,
                        new Rect(Math.round(rect.left * inverseZoom), Math.round(rect.top * inverseZoom),
                        Math.round(rect.right * inverseZoom), Math.round(rect.bottom * inverseZoom)));
                if (shader == null) {
                    return;
                }
            }
            // The local matrix scales first and translates last (postScale before postTranslate),
            // so the translation is applied in screen pixels and is not itself scaled.
            Matrix matrix = new Matrix();
            float translateX = rect.left;
            float translateY = rect.top;
            // Offset shaders are scaled by zoom alone and moved by their own offset times zoom;
            // tile shaders are only moved to the rect's corner; every other shader is stretched so
            // 100 shader units span the rect, with gradients first shifted by their focus factor.
            if (shaderFill instanceof OffsetShader) {
                OffsetShader offsetShader = (OffsetShader) shaderFill;
                translateX += offsetShader.offsetX * zoom;
                translateY += offsetShader.offsetY * zoom;
                matrix.postScale(zoom, zoom);
            } else if (!(shaderFill instanceof TileShader)) {
                if (isGradient) {
                    GradientShader gradient = (GradientShader) shaderFill;
                    // Angle and focus pick a single factor that is used for both axes: focus -50
                    // gives 0.5 at angle 90 and -0.5 at any other angle, focus 50 gives -0.5 at
                    // angle 90 and 0.5 otherwise, focus 100 gives 0, and focus 0 or any other
                    // value gives 1. The angle is cast to int before it is compared with 90.
                    int angle = (int) gradient.angle;
                    float factorY = 0.5F;
                    if (angle == 90) {
                        int focus = gradient.focus;
                        if (focus != -50) {
                            if (focus != 0) {
                                if (focus != 50) {
                                    if (focus == 100) {
                                        factorX = 0.0F;
                                    }
                                } else {
                                    factorX = -0.5F;
                                }
                            }
                            factorY = factorX;
                        } else {
                            factorX = 0.5F;
                        }
                        float swap = factorY;
                        factorY = factorX;
                        factorX = swap;
                    } else {
                        int focus = gradient.focus;
                        if (focus != -50) {
                            if (focus != 0) {
                                if (focus == 50) {
                                    factorX = 0.5F;
                                } else {
                                    if (focus == 100) {
                                        factorX = 0.0F;
                                    }
                                    factorY = factorX;
                                }
                            } else {
                                factorY = factorX;
                            }
                        } else {
                            factorX = -0.5F;
                            factorY = factorX;
                        }
                    }
                    // The factor moves the shader origin by that fraction of the rect: a 200x100
                    // rect with factor 0.5 shifts it 100 right and 50 down, factor 1 shifts it to
                    // the bottom-right corner, and factor 0 leaves it at the top-left.
                    translateX += factorX * rect.width();
                    translateY = factorY * rect.height() + translateY;
                }
                // Scaling by width/100 and height/100 maps a 0..100 shader square onto the rect,
                // so a 300x150 rect scales by 3 horizontally and 1.5 vertically.
                matrix.postScale(rect.width() / 100.0F, rect.height() / 100.0F);
            }
            matrix.postTranslate(translateX, translateY);
            // setLocalMatrix replaces whatever local matrix the shader held, so a cached shader
            // reused at another zoom or position is mapped for this draw only.
            shader.setLocalMatrix(matrix);
            paint.setShader(shader);
            // Alpha is applied after the shader is set so the fill's own alpha governs the shaded
            // draw.
            paint.setAlpha(shaderFill.alpha);
            if (path != null) {
                canvas.drawPath(path, paint);
            } else {
                canvas.drawRect(rect, paint);
            }
            // Clearing the shader keeps it from carrying into the next draw made with this paint
            // object.
            paint.setShader(null);
        }
    }

    /**
     * Draws a shape's outline and then its interior into the same rect. The outline uses a stroke
     * paint whose width is the line width times zoom, so width 1.5 at zoom 2 strokes 3 pixels, and
     * goes through drawDecoration with the line's own fill; the interior follows through
     * drawWithDefaultPaint, after the outline. A shape without a line, or without a fill, skips
     * that step.
     */
    public static void drawBorderAndFill(Canvas canvas, ReaderHost control, int index, AbstractShape shape, Rect rect, float zoom) {
        if (shape.hasLine()) {
            Paint paint = PaintPool.instance.getPaint();
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(shape.line.width * zoom);
            drawDecoration(canvas, control, index, (ColorFill) shape.line.fill, rect, zoom, paint);
        }
        ColorFill fill = shape.fill;
        if (fill != null) {
            drawWithDefaultPaint(canvas, control, index, fill, rect, zoom);
        }
    }

    /**
     * Path-bounded counterpart of drawDecoration: the same fill types are handled, but type 0
     * draws the path, shader types draw the path, and pictures are clipped to it; nothing is
     * returned and a null fill does nothing. Type 0 leaves fill.color on the caller's paint
     * afterwards instead of putting the old color back.
     */
    public static void drawClippedShape(Canvas canvas, ReaderHost control, int index, ColorFill fill, Rect rect, float zoom, Path path, Paint paint) {
        if (fill == null) {
            return;
        }
        canvas.save();
        // Same slide-background rule as drawDecoration: clip to the incoming rect, then rewrite
        // that rect in place to the whole page scaled by zoom.
        if (fill.slideBackground && control != null && control.getView() instanceof ListItemView) {
            canvas.clipRect(rect);
            canvas.rotate(0.0F);
            Dimension pageSize = ((ListItemView) control.getView()).getPGModel().pageSize;
            rect.set(0, 0, (int) (pageSize.width * zoom), (int) (pageSize.height * zoom));
        }
        switch (fill.type) {
            case 0:
                paint.setColor(fill.color);
                // The path is drawn with the caller's paint style, so a stroke paint outlines it
                // and a fill paint fills it.
                canvas.drawPath(path, paint);
                break;
            case 1:
            case 2:
            case 4:
            case 5:
            case 6:
            case 7:
                drawShaderFill(canvas, control, index, fill, rect, zoom, path, paint);
                break;
            case 3:
                {
                    // The clip to the path comes before the crop arithmetic, so a cropped picture
                    // is positioned against the full rect but only shows where it falls inside the
                    // path.
                    canvas.clipPath(path);
                    float left = rect.left;
                    float top = rect.top;
                    float width = rect.width();
                    float height = rect.height();
                    CropInsets crop = fill.crop;
                    float drawHeight;
                    float drawWidth;
                    if (crop != null) {
                        float cropLeft = crop.left;
                        float cropTop = crop.top;
                        drawWidth = (1.0F - cropLeft - crop.right) * width;
                        drawHeight = (1.0F - cropTop - crop.bottom) * height;
                        left = cropLeft * width + left;
                        top = cropTop * height + top;
                    } else {
                        drawHeight = height;
                        drawWidth = width;
                    }
                    ImageRenderer.INSTANCE.draw(canvas, control, index,
                            control.getSettings().getBitmapCache().getEntry(fill.pictureIndex), left, top, zoom,
                            drawWidth, drawHeight, null);
                    break;
                }
            default:
                break;
        }
        // This single restore balances the save above for every fill type, including unknown ones,
        // which draw nothing.
        canvas.restore();
    }

    public static final boolean intsEqual(int first, int second) {
        return first == second;
    }

    // Fast cube root: bit-level initial estimate refined by two Newton iterations.
    public static final float cubeRoot(float x) {
        float estimate = Float.intBitsToFloat((int) ((Float.floatToRawIntBits(x) & 0x1ffffffffL) / 3) + 709952852);
        // Each Newton step computes y - (y - x/y²)/3, which equals (2y + x/y²)/3; for x = 8 and an
        // estimate of 2.1, x/y² is about 1.814 and the step gives about 2.005, and the second step
        // brings it to about 2.00001.
        float refined = estimate - (estimate - x / (estimate * estimate)) * 0.33333334F;
        return refined - (refined - x / (refined * refined)) * 0.33333334F;
    }

    /**
     * Composable for the file list card: a header row and a divider, then either an empty-state
     * block or a lazy list of the view model's files. When selectMode is true the row becomes a
     * selection bar with a close icon button, a selected-count text and a select-all toggle;
     * otherwise it shows the current file type, which opens a type popup, a more-options popup and
     * a select icon button bound to selectMode. Each branch opens and closes its own replace group
     * so the composer sees matching groups on every pass.
     */
    public static final void showFileListHeader(ListViewModel viewModel, Modifier modifier, MutableState selectMode, Composer composer, int changed) {
        composer.startRestartGroup(843214086);
        int dirty;
        // Compose change tracking: each parameter has a 3-bit slot in changed, viewModel in bits
        // 1-3, modifier in bits 4-6 and selectMode in bits 7-9. When the caller leaves a slot at
        // zero the composer compares the argument itself and records 4 for different or 2 for the
        // same, or 32/16 and 256/128 in the higher slots.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        int allDirty = (changed & 0x180) == 0 ? dirty | (composer.changed(selectMode) ? 256 : 128) : dirty;
        // The body is skipped only when bit 0 is clear and every slot has its low bit set: 0x93
        // masks bit 0 plus the low bit of each of the three slots, and 146 is 0x92, all three low
        // bits with bit 0 clear. So dirty = 2 | 16 | 128 = 146 skips when the composer allows it,
        // while any slot holding 4 forces the body to run.
        if ((allDirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier fillWidth = androidx.compose.foundation.layout.c_2.b;
            Modifier cardModifier = androidx.compose.foundation.a_2.b(modifier.then(fillWidth),
                    ColorResources.colorResource(2131100538, composer), RoundedCorners.roundedCornerShape(8));
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ModifierMaterializer.materialize(composer, cardModifier);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNodes.factory;
            // Emitting a layout node follows a fixed order: startReusableNode, then createNode
            // when inserting or useNode when recomposing, then the measure policy, composition
            // locals, key hash and materialized modifier are set, and a matching endNode closes it
            // later. The same sequence repeats for every row, column and box in this file, and
            // changing the order would misalign the composer's slots.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setPolicy = ComposeUiNodes.setMeasurePolicy;
            ComposerKt.set(composer, setPolicy, columnPolicy);
            kotlin.jvm.functions.Function2 setLocals = ComposeUiNodes.setLocalMap;
            ComposerKt.set(composer, setLocals, columnLocals);
            kotlin.jvm.functions.Function2 setKeyHash = ComposeUiNodes.setKeyHash;
            // The compound key hash is only written to the node on first insertion or when it
            // differs from the remembered value, so an unchanged node is not updated on every
            // recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                ComposeHelpers.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            kotlin.jvm.functions.Function2 setModifier = ComposeUiNodes.setModifier;
            ComposerKt.set(composer, setModifier, columnMaterialized);
            // The file list is collected once here and used twice below: its emptiness picks the
            // content branch and LazyListContent receives the state object itself.
            MutableState files = (MutableState) ComposerKt.collectAsState(viewModel.fileList, composer, 0);
            composer.startReplaceGroup(694429953);
            // Remember pattern: a rememberedValue equal to ComposerEmpty.EMPTY means the slot
            // holds nothing yet, so a new MutableState(false) is created and stored; later passes
            // read the same state back, so the type menu's open flag survives recomposition.
            Object rememberedMenu = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            androidx.compose.runtime.SnapshotMutationPolicy structural = StateMemoPolicy.STRUCTURAL;
            if (rememberedMenu == empty) {
                rememberedMenu = ComposerKt.mutableStateOf(Boolean.FALSE, structural);
                composer.updateRememberedValue(rememberedMenu);
            }
            MutableState typeMenuShown = (MutableState) rememberedMenu;
            composer.endReplaceGroup();
            Modifier.Companion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier fillMax = androidx.compose.foundation.layout.c_2.a;
            Modifier rowModifier = androidx.compose.foundation.layout.c_2.b(fillMax, 52);
            Alignment.Vertical centerVertically = Alignments.centerVertically;
            Arrangement.Horizontal start = Arrangements.start;
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(start, centerVertically, composer, 48);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerKt.set(composer, setPolicy, rowPolicy);
            ComposerKt.set(composer, setLocals, rowLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                ComposeHelpers.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            ComposerKt.set(composer, setModifier, rowMaterialized);
            // selectMode is read directly, so a change to it recomposes this function and switches
            // between two replace groups with different keys, keeping each branch's remembered
            // values in separate slots.
            if ((Boolean) selectMode.getValue()) {
                composer.startReplaceGroup(1310969626);
                composer.startReplaceGroup(1427761946);
                // (allDirty & 0x380) == 256 holds only when selectMode's slot reports a different
                // argument, so the close action is rebuilt for a new selectMode object and reused
                // from the slot otherwise.
                int selectModeChanged = (allDirty & 0x380) == 256 ? 1 : 0;
                Object rememberedClose = composer.rememberedValue();
                if (selectModeChanged != 0 || rememberedClose == empty) {
                    rememberedClose = new BooleanStateSetter(selectMode, 2);
                    composer.updateRememberedValue(rememberedClose);
                }
                Function0 onClose = (Function0) rememberedClose;
                composer.endReplaceGroup();
                float buttonSize = 44;
                IconButtonKt.iconButton(onClose, androidx.compose.foundation.layout.c_2.d(modifierCompanion, buttonSize), false,
                        null, null, FileIcons.closeIcon, composer, 196656);
                // The count text formats a single argument, the size of the selectedFiles set;
                // collecting that flow here means a change in the selection recomposes the header
                // with the new count.
                Object[] formatArgs = new Object[1];
                MutableStateFlow selectedFiles = viewModel.selectedFiles;
                formatArgs[0] = ((Set) ComposerKt.collectAsState(selectedFiles, composer, 0).getValue()).size();
                TextKt.text(com.bumptech.glide.c_2.C(composer).getString(2131951835, Arrays.copyOf(formatArgs, 1)), null,
                        ColorResources.colorResource(2131099733, composer), com.bumptech.glide.d_2.p(16), null,
                        FontWeights.medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0,
                        131026);
                // The weighted spacer takes the row's leftover width, which pushes the select-all
                // button to the end of the row.
                SpacerKt.spacer(composer, RowWeights.weight(modifierCompanion, 1.0F));
                composer.startReplaceGroup(1427789984);
                Object rememberedAll = composer.rememberedValue();
                if (rememberedAll == empty) {
                    rememberedAll = ComposerKt.mutableStateOf(Boolean.FALSE, structural);
                    composer.updateRememberedValue(rememberedAll);
                }
                MutableState allSelected = (MutableState) rememberedAll;
                composer.endReplaceGroup();
                // A composition-scoped coroutine scope is kept in a
                // CompositionScopedCoroutineScopeCanceller stored in the slot, so later passes get
                // the same scope and coroutines started through it are tied to this composition.
                Object heldScope = composer.rememberedValue();
                if (heldScope == empty) {
                    CoroutineScope createdScope = ComposerKt.createCompositionScope(composer);
                    CompositionScopedCoroutineScopeCanceller holder = new CompositionScopedCoroutineScopeCanceller(createdScope);
                    composer.updateRememberedValue(holder);
                    heldScope = holder;
                }
                CoroutineScope scope = ((CompositionScopedCoroutineScopeCanceller) heldScope).getCoroutineScope();
                composer.startReplaceGroup(1427794877);
                boolean viewModelChanged = composer.changedInstance(viewModel);
                Object rememberedEffect = composer.rememberedValue();
                if (viewModelChanged || rememberedEffect == empty) {
                    rememberedEffect = new LaunchCollectTask(viewModel, allSelected);
                    composer.updateRememberedValue(rememberedEffect);
                }
                Function2 collectEffect = (Function2) rememberedEffect;
                composer.endReplaceGroup();
                // launchedEffect receives the remembered LaunchCollectTask, built with the view
                // model and allSelected, together with the selectedFiles flow; the same
                // allSelected state is read by the select-all icon, so the task and the icon work
                // on one flag.
                ComposerKt.launchedEffect(composer, collectEffect, selectedFiles);
                composer.startReplaceGroup(1427807273);
                // The select-all action depends on both the view model and the remembered scope,
                // so either one arriving as a new instance rebuilds BackgroundTaskAction with
                // allSelected, the view model and that scope.
                boolean selectionInvalid = composer.changedInstance(viewModel) | composer.changedInstance(scope);
                Object rememberedSelect = composer.rememberedValue();
                if (selectionInvalid || rememberedSelect == empty) {
                    rememberedSelect = new BackgroundTaskAction(allSelected, viewModel, scope, 4);
                    composer.updateRememberedValue(rememberedSelect);
                }
                Function0 onSelectAll = (Function0) rememberedSelect;
                composer.endReplaceGroup();
                // The select-all icon is a composable lambda built from ToggleIconContent over
                // allSelected, the same state the collect task and the select-all action receive.
                IconButtonKt.iconButton(onSelectAll, androidx.compose.foundation.layout.c_2.d(modifierCompanion, buttonSize),
                        false, null, null,
                        ComposableLambdas.composableLambda(1342749903, new ToggleIconContent(allSelected, 1), composer),
                        composer, 196656);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1313651281);
                SpacerKt.spacer(composer, RowWeights.weight(modifierCompanion, 1.0F));
                Modifier wrapModifier = androidx.compose.foundation.layout.c_2.i(fillWidth);
                composer.startReplaceGroup(1427852808);
                Object rememberedOpen = composer.rememberedValue();
                MutableState menuShown;
                // menuShown always ends up as typeMenuShown; the assignment inside the constructor
                // call lets the first-time branch capture it while the else branch sets it
                // directly.
                if (rememberedOpen == empty) {
                    rememberedOpen = new BooleanStateSetter(menuShown = typeMenuShown, 3);
                    composer.updateRememberedValue(rememberedOpen);
                } else {
                    menuShown = typeMenuShown;
                }
                Function0 onOpenMenu = (Function0) rememberedOpen;
                composer.endReplaceGroup();
                // The whole type row is clickable and runs a BooleanStateSetter over the menu
                // flag; it is remembered without a change check because its only input is itself
                // remembered state that never changes identity.
                Modifier clickableModifier = androidx.compose.foundation.a_2.e(wrapModifier, onOpenMenu);
                RowMeasurePolicy menuRowPolicy = RowKt.rowMeasurePolicy(start, centerVertically, composer, 48);
                int menuKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap menuLocals = composer.getCurrentCompositionLocalMap();
                Modifier menuMaterialized = ModifierMaterializer.materialize(composer, clickableModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerKt.set(composer, setPolicy, menuRowPolicy);
                ComposerKt.set(composer, setLocals, menuLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), menuKeyHash)) {
                    ComposeHelpers.updateKeyHash(menuKeyHash, composer, menuKeyHash, setKeyHash);
                }
                ComposerKt.set(composer, setModifier, menuMaterialized);
                // The type popup and the type label are alternatives: while the menu flag is set
                // the popup takes the label's place in this row, and while it is clear the label,
                // a spacer and an image show the selected type.
                boolean menuVisible = (Boolean) menuShown.getValue();
                Alignment topEnd = Alignments.topEnd;
                MutableStateFlow selectedType = viewModel.selectedType;
                if (menuVisible) {
                    composer.startReplaceGroup(-422088497);
                    // The popup offset is 12 times the system display density, truncated to int,
                    // as the vertical component, so a density of 3 places it 36 pixels down with
                    // no horizontal shift.
                    long popupOffset = ResourceHelpers.intOffset(0, (int) (Resources.getSystem().getDisplayMetrics().density * 12.0F));
                    composer.startReplaceGroup(1094769050);
                    Object rememberedDismiss = composer.rememberedValue();
                    if (rememberedDismiss == empty) {
                        rememberedDismiss = new BooleanStateSetter(menuShown, 4);
                        composer.updateRememberedValue(rememberedDismiss);
                    }
                    Function0 onDismiss = (Function0) rememberedDismiss;
                    composer.endReplaceGroup();
                    // Dismissing runs a remembered BooleanStateSetter over menuShown;
                    // SortMenuContent is given selectedType and menuShown, and the popup
                    // properties are built once per pass.
                    PopupKt.popup(topEnd, popupOffset, onDismiss, new PopupProperties(true, 14),
                            ComposableLambdas.composableLambda(-699631552, new SortMenuContent(selectedType, 2, menuShown), composer),
                            composer, 28038);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-421509913);
                    float gap = 16;
                    SpacerKt.spacer(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, gap));
                    // The label reads selectedType's current value through fileTypeLabel, so a new
                    // selection recomposes the row with the matching string.
                    TextKt.text(fileTypeLabel(((Number) ComposerKt.collectAsState(selectedType, composer, 0).getValue()).intValue(), composer),
                            androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.layout.c_2.h(), 2),
                            ColorResources.colorResource(2131100456, composer), com.bumptech.glide.d_2.p(16), null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
                    ImageKt.image(ResourceHelpers.painterResource(2131231379, composer, 0), "",
                            androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.f(modifierCompanion, 10),
                            5), null, null, 0.0F, null, composer, 432, 120);
                    ComposeHelpers.spacerAndEnd(modifierCompanion, gap, composer, false);
                }
                // Closes the clickable type row before the more-options box is emitted beside it
                // in the header row.
                composer.endNode();
                float buttonSize = 44;
                Modifier boxModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, buttonSize);
                MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(Alignments.topStart, false);
                int boxKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                Modifier boxMaterialized = ModifierMaterializer.materialize(composer, boxModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerKt.set(composer, setPolicy, boxPolicy);
                ComposerKt.set(composer, setLocals, boxLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                    ComposeHelpers.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
                }
                ComposerKt.set(composer, setModifier, boxMaterialized);
                composer.startReplaceGroup(1094814975);
                // A second remembered flag controls the more-options popup on its own, so the type
                // menu and the more menu each keep their own open state.
                Object rememberedMore = composer.rememberedValue();
                if (rememberedMore == empty) {
                    rememberedMore = ComposerKt.mutableStateOf(Boolean.FALSE, structural);
                    composer.updateRememberedValue(rememberedMore);
                }
                MutableState moreMenuShown = (MutableState) rememberedMore;
                composer.endReplaceGroup();
                if ((Boolean) moreMenuShown.getValue()) {
                    composer.startReplaceGroup(-420387868);
                    long popupOffset = ResourceHelpers.intOffset(0, (int) (Resources.getSystem().getDisplayMetrics().density * 12.0F));
                    composer.startReplaceGroup(1094824022);
                    Object rememberedDismiss = composer.rememberedValue();
                    if (rememberedDismiss == empty) {
                        rememberedDismiss = new BooleanStateSetter(moreMenuShown, 5);
                        composer.updateRememberedValue(rememberedDismiss);
                    }
                    Function0 onDismiss = (Function0) rememberedDismiss;
                    composer.endReplaceGroup();
                    PopupKt.popup(topEnd, popupOffset, onDismiss, new PopupProperties(true, 14),
                            ComposableLambdas.composableLambda(-1794985886, new ToggleIconContent(moreMenuShown, 2), composer),
                            composer, 28038);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-419934245);
                    composer.startReplaceGroup(1094834325);
                    Object rememberedShow = composer.rememberedValue();
                    if (rememberedShow == empty) {
                        rememberedShow = new BooleanStateSetter(moreMenuShown, 6);
                        composer.updateRememberedValue(rememberedShow);
                    }
                    Function0 onShowMore = (Function0) rememberedShow;
                    composer.endReplaceGroup();
                    IconButtonKt.iconButton(onShowMore, androidx.compose.foundation.layout.c_2.d(modifierCompanion, buttonSize),
                            false, null, null, FileIcons.moreIcon, composer, 196662);
                    composer.endReplaceGroup();
                }
                composer.endNode();
                // The select-mode button is rebuilt under the same rule as the close button: only
                // when selectMode's slot reports a different argument or the slot is still empty.
                composer.startReplaceGroup(1427948793);
                int selectModeChanged = (allDirty & 0x380) == 256 ? 1 : 0;
                Object rememberedSelect = composer.rememberedValue();
                if (selectModeChanged != 0 || rememberedSelect == empty) {
                    rememberedSelect = new BooleanStateSetter(selectMode, 7);
                    composer.updateRememberedValue(rememberedSelect);
                }
                Function0 onSelectMode = (Function0) rememberedSelect;
                composer.endReplaceGroup();
                IconButtonKt.iconButton(onSelectMode, androidx.compose.foundation.layout.c_2.d(modifierCompanion, buttonSize),
                        false, null, null, FileIcons.selectIcon, composer, 196656);
                ComposeHelpers.spacerAndEnd(modifierCompanion, 4, composer, false);
            }
            composer.endNode();
            // Divider between the header row and the content, drawn as a spacer with a background
            // color and a rectangle shape.
            SpacerKt.spacer(composer,
                    androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.b(fillMax, 1),
                    ColorResources.colorResource(2131099752, composer), ShapeHolder.rectangle));
            // Empty list: spacers weighted 71, 16 and 130 share the remaining height around an
            // image and a message row, so with 217 pixels left over they take 71, 16 and 130
            // pixels and the block sits above the middle.
            if (((List) files.getValue()).isEmpty()) {
                composer.startReplaceGroup(59298301);
                SpacerKt.spacer(composer, ColumnWeights.weight(modifierCompanion, 71.0F));
                Painter emptyPainter = ResourceHelpers.painterResource(2131231638, composer, 0);
                Modifier imageModifier = androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.f(modifierCompanion, 168),
                        100);
                Alignment.Horizontal centerHorizontally = Alignments.centerHorizontally;
                ImageKt.image(emptyPainter, "", imageModifier.then(new HorizontalAlignElement(centerHorizontally)), null, null,
                        0.0F, null, composer, 48, 120);
                SpacerKt.spacer(composer, ColumnWeights.weight(modifierCompanion, 16.0F));
                RowMeasurePolicy emptyRowPolicy = RowKt.rowMeasurePolicy(start, Alignments.top, composer, 0);
                int emptyKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap emptyLocals = composer.getCurrentCompositionLocalMap();
                Modifier emptyMaterialized = ModifierMaterializer.materialize(composer, fillMax);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerKt.set(composer, setPolicy, emptyRowPolicy);
                ComposerKt.set(composer, setLocals, emptyLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), emptyKeyHash)) {
                    ComposeHelpers.updateKeyHash(emptyKeyHash, composer, emptyKeyHash, setKeyHash);
                }
                ComposerKt.set(composer, setModifier, emptyMaterialized);
                float gap = 16;
                SpacerKt.spacer(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, gap));
                TextKt.text(com.bumptech.glide.d_2.A(2131952226, composer),
                        androidx.compose.foundation.layout.c_2.g(RowWeights.weight(modifierCompanion, 1.0F)),
                        ColorResources.colorResource(2131099742, composer), com.bumptech.glide.d_2.p(16), null, null, null,
                        0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 130544);
                ComposeHelpers.spacerAndEnd(modifierCompanion, gap, composer, true);
                SpacerKt.spacer(composer, ColumnWeights.weight(modifierCompanion, 130.0F));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(60404009);
                Modifier listModifier = androidx.compose.foundation.layout.c_2.g(fillMax);
                LazyListState listState = LazyListStates.rememberLazyListState(composer);
                composer.startReplaceGroup(694691119);
                // The list content lambda is rebuilt when the files state object, selectMode or
                // the view model changes; otherwise the remembered LazyListContent is reused, so
                // the lazy column does not receive a new content function on every pass.
                boolean contentInvalid = composer.changed(files) | (allDirty & 0x380) == 256 | composer.changedInstance(viewModel);
                Object rememberedContent = composer.rememberedValue();
                if (contentInvalid || rememberedContent == empty) {
                    rememberedContent = new LazyListContent(files, selectMode, viewModel);
                    composer.updateRememberedValue(rememberedContent);
                }
                Function1 listContent = (Function1) rememberedContent;
                composer.endReplaceGroup();
                LazyColumnKt.lazyColumn(listModifier, listState, null, false, null, null, null, false, listContent, composer, 6);
                composer.endReplaceGroup();
            }
            composer.endNode();
        }
        // endRestartGroup returns a scope only when this function needs to be able to run again on
        // its own; HeaderRestart stored there calls it with the same arguments and the original
        // changed bits.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new HeaderRestart(viewModel, modifier, selectMode, changed, 4));
        }
    }

    /**
     * Maps a file-type number to a string resource inside its own replace group: 0 to 5 each have
     * an id and any other value falls back to type 0's. showMainScreen's cards use the same ids as
     * labels, pairing type 4's id with fifthTypeCount and type 3's with fourthTypeCount.
     */
    public static final String fileTypeLabel(int type, Composer composer) {
        composer.startReplaceGroup(-280710861);
        int stringId = 2131951725;
        if (type != 0) {
            if (type != 1) {
                if (type != 2) {
                    if (type != 3) {
                        if (type != 4) {
                            if (type == 5) {
                                stringId = 2131952412;
                            }
                        } else {
                            stringId = 2131952156;
                        }
                    } else {
                        stringId = 2131951864;
                    }
                } else {
                    stringId = 2131952432;
                }
            } else {
                stringId = 2131952147;
            }
        }
        String label = com.bumptech.glide.d_2.A(stringId, composer);
        composer.endReplaceGroup();
        return label;
    }

    /**
     * Walks a layout node's modifier chain from its head, looking for the first
     * SemanticsModifierNode whose getShouldMergeDescendantSemantics is true, and returns it or
     * null. Only nodes whose kind set has bit 8 are examined. A DelegatingNode is searched through
     * its delegates depth first: the first matching delegate is followed directly, and further
     * ones wait on a stack that is only allocated when a second match appears.
     */
    public static final SemanticsModifierNode findMergingSemanticsNode(LayoutNode layoutNode) {
        Modifier.Node node = layoutNode.getNodes$ui_release().getHead$ui_release();
        int aggregate = node.getAggregateChildKindSet$ui_release() & 8;
        Modifier.Node found = null;
        if (aggregate != 0) {
            search: for (; node != null; node = node.getChild$ui_release()) {
                if ((node.getKindSet$ui_release() & 8) != 0) {
                    Modifier.Node current = node;
                    MutableVector stack = null;
                    while (current != null) {
                        if (current instanceof SemanticsModifierNode) {
                            if (((SemanticsModifierNode) current).getShouldMergeDescendantSemantics()) {
                                found = current;
                                break search;
                            }
                        } else if ((current.getKindSet$ui_release() & 8) != 0 && current instanceof DelegatingNode) {
                            Modifier.Node delegate = ((DelegatingNode) current).getDelegate$ui_release();
                            int matches = 0;
                            for (; delegate != null; delegate = delegate.getChild$ui_release()) {
                                if ((delegate.getKindSet$ui_release() & 8) != 0) {
                                    if (++matches == 1) {
                                        current = delegate;
                                    } else {
                                        if (stack == null) {
                                            stack = new MutableVector(new Modifier.Node[16], 0);
                                        }
                                        if (current != null) {
                                            stack.add(current);
                                            current = null;
                                        }
                                        stack.add(delegate);
                                    }
                                }
                            }
                            if (matches == 1) {
                                continue;
                            }
                        }
                        // A node that is neither a merging semantics node nor a delegating node
                        // with exactly one matching delegate yields to the next pending node from
                        // the stack; the inner loop ends once current becomes null.
                        current = NodeUtils.pop(stack);
                    }
                }
                // The aggregate set reflects this node and those after it, so a clear bit means no
                // later node can match and the outer walk stops early.
                if ((node.getAggregateChildKindSet$ui_release() & 8) == 0) {
                    break;
                }
            }
        }
        return (SemanticsModifierNode) found;
    }

    /**
     * Reduces a formula operand to one value for the cell at row and column: a reference yields
     * its inner value from its first sheet index, and a one-row or one-column area picks the cell
     * lined up with the evaluating cell. Error values are thrown as EvaluationException, and a
     * result that is still a reference is resolved again by recursion.
     */
    public static ValueEval resolveReferences(int row, int column, ValueEval value) throws EvaluationException {
        if (value instanceof RefEval) {
            value = ((RefEval) value).getInnerValueEval(((RefEval) value).getFirstSheetIndex());
        } else if (value instanceof AreaEvalBase) {
            AreaEvalBase area = (AreaEvalBase) value;
            boolean isColumn = area.isColumn();
            int lastRow = area.getLastRow();
            int firstRow = area.getFirstRow();
            int firstColumn = area.getFirstColumn();
            // An area that is both a row and a column is a single cell and returns its only value.
            // A column area requires row within firstRow..lastRow and reads that row: with
            // zero-based rows, area A2:A10 evaluated from row index 4 reads A5, while row 12
            // throws the invalid-value error.
            if (isColumn) {
                if (area.isRow()) {
                    value = area.getRelativeValue(0, 0);
                } else {
                    if (firstRow > row || lastRow < row) {
                        throw EvaluationException.invalidValue();
                    }
                    value = area.getAbsoluteValue(row, firstColumn);
                }
            } else {
                boolean isRow = area.isRow();
                int lastColumn = area.getLastColumn();
                if (!isRow) {
                    if (firstRow > row || lastRow < row || firstColumn > column || lastColumn < column) {
                        throw EvaluationException.invalidValue();
                    }
                    value = area.getAbsoluteValue(firstRow, firstColumn);
                } else {
                    // A row area requires column within firstColumn..lastColumn and reads that
                    // column of its first row; a column outside the area throws the invalid-value
                    // error.
                    if (firstColumn > column || lastColumn < column) {
                        throw EvaluationException.invalidValue();
                    }
                    value = area.getAbsoluteValue(firstRow, column);
                }
            }
            // An error found in the chosen cell is thrown here; the check after the branch also
            // covers errors passed in directly or unwrapped from a reference.
            if (value instanceof ErrorEval) {
                throw new EvaluationException((ErrorEval) value);
            }
        }
        if (value instanceof ErrorEval) {
            throw new EvaluationException((ErrorEval) value);
        }
        if (value instanceof RefEval) {
            return resolveReferences(row, column, value);
        }
        return value;
    }

    // True when neither packed float has an all-ones exponent (no NaN or infinity).
    public static final boolean isFinitePair(long packed) {
        long exponents = packed & 0x7f8000007f800000L ^ 0x7f8000007f800000L;
        // After the XOR a 32-bit half is zero exactly when its exponent bits were all ones.
        // Subtracting 4294967297, one in each half, borrows into a half's top bit only when that
        // half was zero, and masking with ~exponents drops halves whose top bit was already set.
        // Any top bit left means a NaN or infinite half, so a pair holding an infinity returns
        // false.
        return (~exponents & exponents - 4294967297L & 0x8000000080000000L) == 0L;
    }

    /**
     * Clears both sign bits and compares with one fixed bit pattern, so the result ignores the
     * sign of either packed float; values come from packFloats or packFloatPair, which put the
     * first float in the high 32 bits.
     */
    public static final boolean isUnspecified(long packed) {
        return (packed & 0x7fffffff7fffffffL) == 9205357640488583168L;
    }

    /**
     * Linear interpolation: fraction 0 returns start, 1 returns stop, and 0.25 between 10 and 20
     * gives 0.25*20 + 0.75*10 = 12.5; fractions outside 0..1 extrapolate past the ends.
     */
    public static final float lerp(float start, float stop, float fraction) {
        return fraction * stop + (1 - fraction) * start;
    }

    /**
     * Parses a decimal number or returns null. The regex admits optional surrounding characters up
     * to 0x20, an optional sign, digits with an optional point and fraction or a point followed by
     * digits, and an optional exponent, so " 1.5e3 " gives 1500.0, ".5" gives 0.5 and "5." gives
     * 5.0. Strings Double.parseDouble would otherwise accept, such as "NaN", "Infinity", hex forms
     * or a trailing d or f, return null, as do the empty string and "1e".
     */
    public static Double parseDoubleOrNull(String text) {
        if (Pattern.matches("[\\x00-\\x20]*[+-]?(((((\\p{Digit}+)(\\.)?((\\p{Digit}+)?)([eE][+-]?(\\p{Digit}+))?)|(\\.((\\p{Digit}+))([eE][+-]?(\\p{Digit}+))?))))[\\x00-\\x20]*",
                text)) {
            try {
                return Double.parseDouble(text);
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return null;
    }

    // Least-squares polynomial fit (degree up to 2) using Gram-Schmidt QR decomposition.
    public static final void polyFitLeastSquares(float[] xs, float[] ys, int count, float[] coefficients) {
        // An empty point set is rejected through Errors.throwIllegalArgument; the throw after it
        // is only reached if that call returns normally.
        if (count == 0) {
            Errors.throwIllegalArgument("At least one point must be provided");
            throw null;
        }
        // The degree is capped at two and at one less than the point count, so one point fits a
        // constant, two fit a line and three or more fit a parabola; coefficients needs degree + 1
        // slots and xs and ys at least count entries.
        int degree = 2;
        if (2 >= count) {
            degree = count - 1;
        }
        int terms = degree + 1;
        float[][] vandermonde = new float[terms][];
        for (int i = 0; i < terms; i++) {
            vandermonde[i] = new float[count];
        }
        // Row i of the matrix holds each x raised to the power i, built by multiplying the row
        // above by x, so a point with x = 3 contributes 1, 3 and 9 down its column.
        for (int h = 0; h < count; h++) {
            vandermonde[0][h] = 1.0F;
            for (int i = 1; i < terms; i++) {
                float power = vandermonde[i - 1][h] * xs[h];
                vandermonde[i][h] = power;
            }
        }
        float[][] q = new float[terms][];
        for (int i = 0; i < terms; i++) {
            q[i] = new float[count];
        }
        float[][] r = new float[terms][];
        for (int i = 0; i < terms; i++) {
            r[i] = new float[terms];
        }
        // Classical Gram-Schmidt: each power row is copied, stripped of its projection on every
        // earlier q row, normalized, and its R row filled with dot products against the original
        // rows, with zero for entries before the diagonal.
        for (int j = 0; j < terms; j++) {
            float[] qRow = q[j];
            float[] source = vandermonde[j];
            Intrinsics.checkNotNullParameter(source, "<this>");
            Intrinsics.checkNotNullParameter(qRow, "destination");
            System.arraycopy(source, 0, qRow, 0, count);
            for (int i = 0; i < j; i++) {
                float[] previous = q[i];
                float projection = dot(qRow, previous);
                for (int h = 0; h < count; h++) {
                    qRow[h] -= previous[h] * projection;
                }
            }
            float norm = (float) Math.sqrt(dot(qRow, qRow));
            // The norm is floored at 1e-06 so that repeated x values, which make a later row
            // vanish after projection, divide by a tiny number instead of zero.
            if (norm < 1e-06F) {
                norm = 1e-06F;
            }
            float inverseNorm = 1.0F / norm;
            for (int h = 0; h < count; h++) {
                qRow[h] *= inverseNorm;
            }
            float[] rRow = r[j];
            for (int i = 0; i < terms; i++) {
                rRow[i] = i < j ? 0.0F : dot(qRow, vandermonde[i]);
            }
        }
        // Back substitution solves R times c = Q transposed times y from the highest power down,
        // subtracting the higher coefficients already found. With points (0, 1) and (1, 3) the
        // line fit gives coefficients[1] = 2 first and then coefficients[0] = 1, that is y = 1 +
        // 2x.
        for (int i = degree; -1 < i; i--) {
            float value = dot(q[i], ys);
            float[] rRow = r[i];
            int next = i + 1;
            if (next <= degree) {
                int k = degree;
                while (true) {
                    value -= rRow[k] * coefficients[k];
                    if (k == next) {
                        break;
                    }
                    k--;
                }
            }
            coefficients[i] = value / rRow[i];
        }
    }

    /**
     * Rejects NaN, then rounds half up as Math.round does: 2.5 gives 3, -2.5 gives -2, and values
     * beyond the int range clamp to Integer.MIN_VALUE or Integer.MAX_VALUE.
     */
    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    /**
     * Fills an accessibility node's collection-item info for a child of a selectable group. The
     * parent must carry the selectableGroup property and the node the selected property; a parent
     * collectionInfo with a negative row or column count leaves the info unset, and a node without
     * a parent returns at once.
     */
    public static final void applyCollectionItemInfo(AccessibilityNodeInfoCompat info, SemanticsNode node) {
        SemanticsConfiguration config = node.getConfig();
        SemanticsPropertyKey itemInfoKey = SemanticsProperties.collectionItemInfo;
        Object itemInfo = config.getProps$ui_release().get(itemInfoKey);
        Object none = null;
        if ((itemInfo == null ? null : itemInfo) != null) {
            throw new ClassCastException();
        }
        SemanticsNode parent = node.getParent();
        if (parent == null) {
            return;
        }
        SemanticsConfiguration parentConfig = parent.getConfig();
        SemanticsPropertyKey groupKey = SemanticsProperties.selectableGroup;
        Object group = parentConfig.getProps$ui_release().get(groupKey);
        if ((group == null ? null : group) != null) {
            SemanticsConfiguration parentConfigAgain = parent.getConfig();
            SemanticsPropertyKey collectionInfoKey = SemanticsProperties.collectionInfo;
            Object collection = parentConfigAgain.getProps$ui_release().get(collectionInfoKey);
            CollectionInfo collectionInfo = (CollectionInfo) (collection != null ? collection : none);
            if (collectionInfo != null && (collectionInfo.getRowCount() < 0 || collectionInfo.getColumnCount() < 0)) {
                return;
            }
            SemanticsConfiguration nodeConfig = node.getConfig();
            SemanticsPropertyKey selectedKey = SemanticsProperties.selected;
            if (!nodeConfig.getProps$ui_release().containsKey(selectedKey)) {
                return;
            }
            // Only siblings with the selected property are counted, and the node's index is how
            // many of them have a lower place order than the node itself, so the third of three
            // selectable options gets index 2.
            ArrayList selectableChildren = new ArrayList<>();
            List children = parent.getReplacedChildren$ui_release();
            int size = children.size();
            int zero = 0;
            int before = 0;
            for (int i = 0; i < size; i++) {
                SemanticsNode child = (SemanticsNode) children.get(i);
                SemanticsConfiguration childConfig = child.getConfig();
                SemanticsPropertyKey childSelectedKey = SemanticsProperties.selected;
                if (childConfig.getProps$ui_release().containsKey(childSelectedKey)) {
                    selectableChildren.add(child);
                    if (child.getLayoutNode$ui_release().getPlaceOrder$ui_release() < node.getLayoutNode$ui_release().getPlaceOrder$ui_release()) {
                        before++;
                    }
                }
            }
            if (!selectableChildren.isEmpty()) {
                // isWithinTolerance chooses the axis: for options laid out horizontally the index
                // becomes the column with row 0, otherwise the row with column 0, each spanning
                // one cell; the item is never a heading, and a missing selected value reports
                // false.
                boolean horizontal = isWithinTolerance(selectableChildren);
                int rowIndex = horizontal ? 0 : before;
                int columnIndex = horizontal ? before : zero;
                SemanticsConfiguration selectedConfig = node.getConfig();
                SemanticsPropertyKey isSelectedKey = SemanticsProperties.selected;
                Object selected = selectedConfig.getProps$ui_release().get(isSelectedKey);
                info.setCollectionItemInfo(AccessibilityNodeInfoCompat.CollectionItemInfoCompat.obtain(rowIndex, 1, columnIndex, 1, false, (Boolean) (selected == null ? Boolean.FALSE : selected)));
            }
        }
    }

    /**
     * Shows the dialog with Kotlin-style default masks: bit 2 of defaults forces cancelable to
     * true and bit 4 drops the listener, so defaults 6 shows a cancelable dialog with no listener
     * whatever arguments were passed.
     */
    public static void showWithDefaults(BaseActivity activity, boolean cancelable, DialogListener listener, int defaults) {
        Dialogs.INSTANCE.show(activity, (defaults & 2) != 0 ? true : cancelable, (defaults & 4) != 0 ? null : listener);
    }

    /**
     * Returns ordinal + 1 when ordinal is 0 to 5, so 3 gives 4, and 1 for any other ordinal,
     * negatives included.
     */
    public static int findIndexMatch(int ordinal) {
        int[] values = {1, 2, 3, 4, 5, 6};
        for (int i = 0; i < 6; i++) {
            int value = values[i];
            int index = value - 1;
            if (value == 0) {
                throw null;
            }
            if (index == ordinal) {
                return value;
            }
        }
        return 1;
    }

    // Decodes a four-byte UTF-8 sequence into a surrogate pair.
    public static void handleFourBytes(byte first, byte second, byte third, byte fourth, char[] out, int position) throws zzff {
        // Rejects the sequence unless bytes two to four are continuation bytes and the first two
        // bytes give a code point from U+10000 to U+10FFFF. Adding 112 maps a second byte of
        // 0x90..0xBF to 0..47, and the lead's low bits shifted up 28 make the shifted sum non-zero
        // when out of range: lead F0 with second byte 0x80 goes negative, an overlong form, and
        // lead F4 with 0x90 reaches bit 30, above U+10FFFF.
        if (isNotTrailingByte(second) || second + 112 + (first << 28) >> 30 != 0 || isNotTrailingByte(third) || isNotTrailingByte(fourth)) {
            throw zzff.a();
        }
        // Takes 3 bits from the lead and 6 from each continuation byte, then splits the code point
        // into a surrogate pair; 55232 is 0xD800 minus (0x10000 >> 10), which folds in the
        // subtraction of 0x10000. F0 9F 98 80 gives U+1F600, written as 0xD83D at position and
        // 0xDE00 at position + 1.
        int codePoint = (first & 7) << 18 | (second & 0x3f) << 12 | (third & 0x3f) << 6 | fourth & 0x3f;
        out[position] = (char) ((codePoint >>> 10) + 55232);
        out[position + 1] = (char) ((codePoint & 0x3ff) + 56320);
    }

    // Decodes a three-byte UTF-8 sequence, rejecting overlong forms and surrogates.
    public static void handleThreeBytes(byte first, byte second, byte third, char[] out, int position) throws zzff {
        // Lead E0 needs a second byte of at least 0xA0 (-96 signed), since lower values would
        // encode code points under U+0800 in three bytes; lead ED needs a second byte below 0xA0,
        // since higher values would give surrogates U+D800..U+DFFF. Every failure, including a
        // non-continuation second or third byte, ends at the single throw at the bottom.
        if (!isNotTrailingByte(second)) {
            if (first == -32) {
                if (second < -96) {
                    throw zzff.a();
                }
                first = -32;
            }
            if (first == -19) {
                if (second >= -96) {
                    throw zzff.a();
                }
                first = -19;
            }
            if (!isNotTrailingByte(third)) {
                // Combines 4 bits from the lead with 6 from each continuation byte: E2 82 AC gives
                // 0x2000 | 0x80 | 0x2C = U+20AC, stored as one char at position.
                out[position] = (char) ((first & 0xf) << 12 | (second & 0x3f) << 6 | third & 0x3f);
                return;
            }
        }
        throw zzff.a();
    }

    /**
     * Decodes a two-byte sequence into one char at position. Leads below C2 (-62 signed) are
     * rejected, which covers stray continuation bytes and the overlong C0 and C1; C3 A9 gives (3
     * << 6) | 0x29 = U+00E9.
     */
    public static void handleTwoBytes(byte first, byte second, char[] out, int position) throws zzff {
        if (first < -62 || isNotTrailingByte(second)) {
            throw zzff.a();
        }
        out[position] = (char) ((first & 0x1f) << 6 | second & 0x3f);
    }

    /**
     * Stores first's raw bits in the high 32 bits and second's in the low 32; the 0xffffffffL mask
     * stops a negative second, such as -1.0f with bits 0xBF800000, from sign-extending ones over
     * the high half. Raw bits keep NaN bit patterns as they are.
     */
    public static final long packFloats(float first, float second) {
        long high = Float.floatToRawIntBits(first);
        return Float.floatToRawIntBits(second) & 0xffffffffL | high << 32;
    }

    /**
     * A byte at or above zero is 0x00..0x7F, which UTF-8 encodes in a single byte.
     */
    public static boolean isOneByte(byte value) {
        return value >= 0;
    }

    /**
     * Composable for one row of the file-type sheet: the type's label, a weighted gap and, only
     * when the collected selection equals type, a trailing image and spacer. Clicking the row runs
     * a CoroutineLauncher built with the remembered scope, sheetVisible, the selection flow and
     * this type.
     */
    public static final void showFileTypeOption(int type, MutableStateFlow selectedFileType, MutableState sheetVisible, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(selectedFileType, "selectedFileType");
        composer.startRestartGroup(-354758946);
        // The marker is taken before any group is opened here, so the early return below can close
        // every group and node opened after it in one call.
        int marker = composer.getCurrentMarker();
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(type) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(selectedFileType) ? 32 : 16;
        }
        int allDirty = (changed & 0x180) == 0 ? dirty | (composer.changed(sheetVisible) ? 256 : 128) : dirty;
        if ((allDirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object heldScope = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (heldScope == empty) {
                CoroutineScope createdScope = ComposerKt.createCompositionScope(composer);
                CompositionScopedCoroutineScopeCanceller holder = new CompositionScopedCoroutineScopeCanceller(createdScope);
                composer.updateRememberedValue(holder);
                heldScope = holder;
            }
            CoroutineScope scope = ((CompositionScopedCoroutineScopeCanceller) heldScope).getCoroutineScope();
            Modifier.Companion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier itemModifier = androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.f(modifierCompanion, 144), 48);
            composer.startReplaceGroup(-1150339248);
            // The click action is rebuilt when the scope or flow instance changes, or when type's
            // slot (allDirty & 0xe) or sheetVisible's slot (allDirty & 0x380) reports a different
            // value; type's slot holding 4 means this row is now showing a different type.
            boolean clickInvalid = composer.changedInstance(scope) | composer.changedInstance(selectedFileType) | (allDirty & 0xe) == 4 | (allDirty & 0x380) == 256;
            Object rememberedClick = composer.rememberedValue();
            if (clickInvalid || rememberedClick == empty) {
                CoroutineLauncher launcher = new CoroutineLauncher(scope, sheetVisible, selectedFileType, type, 2);
                composer.updateRememberedValue(launcher);
                rememberedClick = launcher;
            }
            Function0 onClick = (Function0) rememberedClick;
            composer.endReplaceGroup();
            Modifier clickableModifier = androidx.compose.foundation.a_2.e(itemModifier, onClick);
            Alignment.Vertical centerVertically = Alignments.centerVertically;
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ModifierMaterializer.materialize(composer, clickableModifier);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNodes.factory;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerKt.set(composer, ComposeUiNodes.setMeasurePolicy, rowPolicy);
            ComposerKt.set(composer, ComposeUiNodes.setLocalMap, rowLocals);
            kotlin.jvm.functions.Function2 setKeyHash = ComposeUiNodes.setKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                ComposeHelpers.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            ComposerKt.set(composer, ComposeUiNodes.setModifier, rowMaterialized);
            composer.startReplaceGroup(-1820863858);
            float gap = 16;
            SpacerKt.spacer(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, gap));
            TextKt.text(fileTypeLabel(type, composer), null, ColorResources.colorResource(2131099733, composer),
                    com.bumptech.glide.d_2.p(16), null, FontWeights.medium, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 199680, 0, 131026);
            SpacerKt.spacer(composer, RowWeights.weight(modifierCompanion, 1.0F));
            // allDirty >> 3 & 0xe moves selectedFileType's slot into slot 0, the collectAsState
            // call's own tracked argument. For an unselected type the function leaves early:
            // endToMarker closes the replace group and the row node, then endRestartGroup
            // registers a ListSectionContent restart, keeping the composer's groups balanced.
            if (((Number) ComposerKt.collectAsState(selectedFileType, composer, allDirty >> 3 & 0xe).getValue()).intValue() != type) {
                composer.endToMarker(marker);
                ScopeUpdateScope scopeForRestart = composer.endRestartGroup();
                if (scopeForRestart != null) {
                    scopeForRestart.updateScope((Function2) new ListSectionContent(type, selectedFileType, sheetVisible, changed, 0));
                }
                return;
            }
            // Reached only for the selected type: the trailing image and spacer are added, then
            // the replace group and the row node close in the normal order.
            ImageKt.image(ResourceHelpers.painterResource(2131231378, composer, 0), "",
                    androidx.compose.foundation.layout.c_2.d(modifierCompanion, gap), null, null, 0.0F, null, composer, 432,
                    120);
            SpacerKt.spacer(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, 12));
            composer.endReplaceGroup();
            composer.endNode();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((Function2) new ListSectionContent(type, selectedFileType, sheetVisible, changed, 1));
        }
    }

    // A UTF-8 continuation byte lies in 0x80..0xBF (as signed: -128..-65).
    public static boolean isNotTrailingByte(byte value) {
        return value > -65;
    }

    /**
     * Composable for the file-type sheet: a card column holding rows for types 0 through 5 between
     * two spacers, each row sharing the fileType flow and sheetVisible.
     */
    public static final void showFileTypeRow(MutableStateFlow fileType, MutableState sheetVisible, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(fileType, "fileType");
        composer.startRestartGroup(573641100);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(fileType) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(sheetVisible) ? 32 : 16;
        }
        // With two parameters the skip mask is 0x13, and 18 means both slots have their low bit
        // set with bit 0 clear.
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier wrapModifier = androidx.compose.foundation.layout.c_2.h();
            float padding = 4;
            Modifier cardModifier = androidx.compose.foundation.a_2.b(com.bumptech.glide.c_2.F(wrapModifier, padding, RoundedCorners.roundedCornerShape(8), 28),
                    ColorResources.colorResource(2131100538, composer), ShapeHolder.rectangle);
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ModifierMaterializer.materialize(composer, cardModifier);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNodes.factory;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerKt.set(composer, ComposeUiNodes.setMeasurePolicy, columnPolicy);
            ComposerKt.set(composer, ComposeUiNodes.setLocalMap, columnLocals);
            kotlin.jvm.functions.Function2 setKeyHash = ComposeUiNodes.setKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                ComposeHelpers.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            ComposerKt.set(composer, ComposeUiNodes.setModifier, columnMaterialized);
            SpacerKt.spacer(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, padding));
            // Shifting dirty left by 3 moves fileType's slot into slot 1 and sheetVisible's into
            // slot 2, matching showFileTypeOption's parameter order; slot 0 gets 6, the value
            // 0b011 in that slot, which marks type as static because each call passes a literal.
            int shifted = dirty << 3;
            int optionChanged = shifted & 0x380 | (shifted & 0x70 | 6);
            showFileTypeOption(0, fileType, sheetVisible, composer, optionChanged);
            showFileTypeOption(1, fileType, sheetVisible, composer, optionChanged);
            showFileTypeOption(2, fileType, sheetVisible, composer, optionChanged);
            showFileTypeOption(3, fileType, sheetVisible, composer, optionChanged);
            showFileTypeOption(4, fileType, sheetVisible, composer, optionChanged);
            showFileTypeOption(5, fileType, sheetVisible, composer, optionChanged);
            SpacerKt.spacer(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, padding));
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FileTypeRowRestart(changed, fileType, sheetVisible, 10));
        }
    }

    /**
     * Composable for one filter tab: a clickable column with a title, a count badge that only
     * filter 0 can show, and a bar under the title when this filter is selected. Clicking runs
     * CoroutineLauncher with the scope, the selection flow, this filter and the view model.
     * Filters 1 and 2 have their own titles and any other value uses filter 0's.
     */
    public static final void showFilterChip(int filter, MutableStateFlow selectedFilter, ListViewModel viewModel, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(selectedFilter, "selectedFilter");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        composer.startRestartGroup(1836034190);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(filter) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(selectedFilter) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(viewModel) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-1617168678);
            // The remembered integer state starts at 0 and is shared between the title's
            // positioned callback and the selected bar below, so both see one value across passes.
            Object rememberedWidth = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (rememberedWidth == empty) {
                rememberedWidth = ComposerKt.mutableStateOf(0, StateMemoPolicy.STRUCTURAL);
                composer.updateRememberedValue(rememberedWidth);
            }
            MutableState textWidth = (MutableState) rememberedWidth;
            composer.endReplaceGroup();
            Object heldScope = composer.rememberedValue();
            if (heldScope == empty) {
                CoroutineScope createdScope = ComposerKt.createCompositionScope(composer);
                CompositionScopedCoroutineScopeCanceller holder = new CompositionScopedCoroutineScopeCanceller(createdScope);
                composer.updateRememberedValue(holder);
                heldScope = holder;
            }
            CoroutineScope scope = ((CompositionScopedCoroutineScopeCanceller) heldScope).getCoroutineScope();
            Modifier.Companion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier chipModifier = androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.c_2.b);
            composer.startReplaceGroup(-1617162142);
            // The click action is rebuilt when filter's slot reports a different value or when the
            // scope, the selection flow or the view model arrives as a new instance.
            boolean clickInvalid = (dirty & 0xe) == 4 | (composer.changedInstance(scope) | composer.changedInstance(selectedFilter)) | composer.changedInstance(viewModel);
            Object rememberedClick = composer.rememberedValue();
            if (clickInvalid || rememberedClick == empty) {
                rememberedClick = new CoroutineLauncher(scope, selectedFilter, filter, viewModel);
                composer.updateRememberedValue(rememberedClick);
            }
            Function0 onClick = (Function0) rememberedClick;
            composer.endReplaceGroup();
            Modifier clickableModifier = androidx.compose.foundation.a_2.e(chipModifier, onClick);
            Alignment.Horizontal centerHorizontally = Alignments.centerHorizontally;
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.top, centerHorizontally, composer, 48);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ModifierMaterializer.materialize(composer, clickableModifier);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNodes.factory;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setPolicy = ComposeUiNodes.setMeasurePolicy;
            ComposerKt.set(composer, setPolicy, columnPolicy);
            kotlin.jvm.functions.Function2 setLocals = ComposeUiNodes.setLocalMap;
            ComposerKt.set(composer, setLocals, columnLocals);
            kotlin.jvm.functions.Function2 setKeyHash = ComposeUiNodes.setKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                ComposeHelpers.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            kotlin.jvm.functions.Function2 setModifier = ComposeUiNodes.setModifier;
            ComposerKt.set(composer, setModifier, columnMaterialized);
            // Spacers weighted 15, 8 and 4 share the column's free height above the title row,
            // between it and the bar, and below the bar.
            SpacerKt.spacer(composer, ColumnWeights.weight(modifierCompanion, 15.0F));
            Modifier rowModifier = androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.c_2.g(modifierCompanion));
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.start, Alignments.top, composer, 0);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerKt.set(composer, setPolicy, rowPolicy);
            ComposerKt.set(composer, setLocals, rowLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                ComposeHelpers.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            ComposerKt.set(composer, setModifier, rowMaterialized);
            Modifier boxModifier = androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.b(modifierCompanion, 26));
            MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(Alignments.topStart, false);
            int boxKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ModifierMaterializer.materialize(composer, boxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerKt.set(composer, setPolicy, boxPolicy);
            ComposerKt.set(composer, setLocals, boxLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                ComposeHelpers.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            ComposerKt.set(composer, setModifier, boxMaterialized);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            int titleId = 2131951623;
            if (filter != 0) {
                if (filter != 1) {
                    if (filter == 2) {
                        titleId = 2131951756;
                    }
                } else {
                    titleId = 2131952170;
                }
            }
            String title = com.bumptech.glide.d_2.A(titleId, composer);
            Modifier titleModifier = androidx.compose.foundation.layout.a_2.g(boxScope.a(androidx.compose.foundation.layout.c_2.h(), Alignments.centerStart),
                    8, 0.0F, 2);
            composer.startReplaceGroup(1712052798);
            Object rememberedMeasure = composer.rememberedValue();
            if (rememberedMeasure == empty) {
                rememberedMeasure = new FileListLambda(textWidth, 5);
                composer.updateRememberedValue(rememberedMeasure);
            }
            Function1 onPositioned = (Function1) rememberedMeasure;
            composer.endReplaceGroup();
            Modifier measuredModifier = androidx.compose.ui.layout.a_2.e(titleModifier, onPositioned);
            // dirty >> 3 & 0xe moves selectedFilter's slot into slot 0 for both collectAsState
            // calls on it; the title gets one color resource when the collected filter equals this
            // one and another otherwise.
            int selectedChanged = dirty >> 3 & 0xe;
            long titleColor = ColorResources.colorResource(((Number) ComposerKt.collectAsState(selectedFilter, composer, selectedChanged).getValue()).intValue() == filter ? 2131100456 : 2131099742, composer);
            long titleSize = com.bumptech.glide.d_2.p(16);
            State widthState = textWidth;
            TextKt.text(title, measuredModifier, titleColor, titleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131056);
            // The count comes from the StateFlow currently held in viewModel.countFlow, collected
            // as state so new counts recompose the chip.
            State badgeCount = ComposerKt.collectAsState((StateFlow) viewModel.countFlow.getValue(), composer, 0);
            composer.startReplaceGroup(1712071114);
            // The badge appears only on filter 0 with a positive count, so a count of 7 shows "7";
            // zero or a negative count shows no badge.
            if (filter == 0 && ((Number) badgeCount.getValue()).intValue() > 0) {
                String countText = String.valueOf(((Number) badgeCount.getValue()).intValue());
                long badgeColor = ColorResources.colorResource(2131100465, composer);
                float badgeSize = 12;
                TextKt.text(countText,
                        boxScope.a(androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.layout.c_2.a(androidx.compose.foundation.a_2.b(modifierCompanion,
                        badgeColor, RoundedCorners.roundedCornerShape(badgeSize)), badgeSize, badgeSize), 2), Alignments.topEnd),
                        ColorResources.colorResource(2131100538, composer), com.bumptech.glide.d_2.p(8), null,
                        FontWeights.medium, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, null, composer,
                        199680, 0, 130512);
            }
            composer.endReplaceGroup();
            // The two endNode calls close the box and the row that hold the title and badge; the
            // column stays open for the bar and the trailing spacer.
            composer.endNode();
            composer.endNode();
            SpacerKt.spacer(composer, ColumnWeights.weight(modifierCompanion, 8.0F));
            // Both branches pass 2 to the same modifier helper, so the chip keeps one layout size
            // whether or not this filter is selected; only the selected branch adds a color, a
            // rounded shape and the shared integer state.
            if (((Number) ComposerKt.collectAsState(selectedFilter, composer, selectedChanged).getValue()).intValue() == filter) {
                composer.startReplaceGroup(29567981);
                float indicatorHeight = 2;
                SpacerKt.spacer(composer,
                        androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.b(modifierCompanion,
                        indicatorHeight), ((Number) widthState.getValue()).intValue()), ColorResources.colorResource(2131100456, composer),
                        RoundedCorners.roundedCornerShape(indicatorHeight)));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(29908423);
                SpacerKt.spacer(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, 2));
                composer.endReplaceGroup();
            }
            SpacerKt.spacer(composer, ColumnWeights.weight(modifierCompanion, 4.0F));
            composer.endNode();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new FilterChipRestart(filter, selectedFilter, viewModel, changed, 2));
        }
    }

    public static final void provideWorkContext(ComposableLambda content, Composer composer, int changed) {
        // The copy of foundation's own provider: its internals are not reachable, so it hands on to it.
        androidx.compose.foundation.lazy.layout.LazySaveableStateHolderKt.LazySaveableStateHolderProvider((kotlin.jvm.functions.Function3) content, composer, changed);
    }

    /**
     * Composable for a main-screen card: an icon, then a row with the label and the count in
     * parentheses, so count 12 shows "(12)". The whole card is clickable through onClick, and the
     * label string also serves as the image's content description. Slots in changed follow
     * modifier, onClick, iconId, labelId, count, not the signature order, and skipping needs all
     * five low bits set: dirty masked with 0x2493 must equal 0x2492.
     */
    public static final void showIconButton(int iconId, int labelId, int count, int changed, Composer composer, Function0 onClick, Modifier modifier) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.startRestartGroup(-1644997899);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(iconId) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(labelId) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(count) ? 16384 : 8192;
        }
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier filled = modifier.then(androidx.compose.foundation.layout.c_2.a);
            long background = ColorValues.cardColor;
            float corner = 8;
            // The background and rounded shape are applied before the click handler is attached,
            // and both wrap the caller's modifier.
            Modifier cardModifier = androidx.compose.foundation.a_2.e(androidx.compose.foundation.a_2.b(filled, background, RoundedCorners.roundedCornerShape(corner)), onClick);
            Alignment.Horizontal centerHorizontally = Alignments.centerHorizontally;
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.top, centerHorizontally, composer, 48);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ModifierMaterializer.materialize(composer, cardModifier);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNodes.factory;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setPolicy = ComposeUiNodes.setMeasurePolicy;
            ComposerKt.set(composer, setPolicy, columnPolicy);
            kotlin.jvm.functions.Function2 setLocals = ComposeUiNodes.setLocalMap;
            ComposerKt.set(composer, setLocals, columnLocals);
            kotlin.jvm.functions.Function2 setKeyHash = ComposeUiNodes.setKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                ComposeHelpers.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            kotlin.jvm.functions.Function2 setModifier = ComposeUiNodes.setModifier;
            ComposerKt.set(composer, setModifier, columnMaterialized);
            Modifier.Companion modifierCompanion = ModifierCompanion.INSTANCE;
            float outerGap = 12;
            SpacerKt.spacer(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, outerGap));
            // dirty >> 6 & 0xe moves iconId's slot into slot 0 for painterResource.
            ImageKt.image(ResourceHelpers.painterResource(iconId, composer, dirty >> 6 & 0xe), com.bumptech.glide.d_2.A(labelId, composer), null, null, null, 0.0F, null, composer,
                    0, 124);
            SpacerKt.spacer(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, corner));
            Modifier rowModifier = androidx.compose.foundation.layout.c_2.h();
            Alignment.Vertical centerVertically = Alignments.centerVertically;
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerKt.set(composer, setPolicy, rowPolicy);
            ComposerKt.set(composer, setLocals, rowLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                ComposeHelpers.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            ComposerKt.set(composer, setModifier, rowMaterialized);
            TextKt.text(com.bumptech.glide.d_2.A(labelId, composer), androidx.compose.foundation.layout.c_2.h(), ColorResources.colorResource(2131099733, composer),
                    com.bumptech.glide.d_2.p(16), null, FontWeights.medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 199728, 0, 131024);
            SpacerKt.spacer(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, 4));
            TextKt.text("(" + count + ")", null, ColorResources.colorResource(2131099737, composer), com.bumptech.glide.d_2.p(10), null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            composer.endNode();
            SpacerKt.spacer(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, outerGap));
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IconButtonRestart(modifier, onClick, iconId, labelId, count, changed));
        }
    }

    /**
     * Composable for the whole main screen, top to bottom: two rows of three count cards, a row of
     * three filter chips with an action button, and a weighted row holding showFileListHeader.
     * Every card receives the same Intent for ListActivity with its own LaunchActivityAction kind,
     * 8 to 13, and a count collected from the view model.
     */
    public static final void showMainScreen(Modifier modifier, ListViewModel viewModel, MutableState selectMode, ActivityResultLauncher launcher, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(selectMode, "selectMode");
        composer.startRestartGroup(1181409585);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(viewModel) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(selectMode) ? 256 : 128;
        }
        int allDirty = (changed & 0xc00) == 0 ? dirty | (composer.changedInstance(launcher) ? 2048 : 1024) : dirty;
        // With four parameters the skip mask is 0x493, and 1170 is 0x492, every slot's low bit set
        // with bit 0 clear.
        if ((allDirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier fillMax = androidx.compose.foundation.layout.c_2.a;
            Modifier screenModifier = modifier.then(fillMax);
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ModifierMaterializer.materialize(composer, screenModifier);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNodes.factory;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setPolicy = ComposeUiNodes.setMeasurePolicy;
            ComposerKt.set(composer, setPolicy, columnPolicy);
            kotlin.jvm.functions.Function2 setLocals = ComposeUiNodes.setLocalMap;
            ComposerKt.set(composer, setLocals, columnLocals);
            kotlin.jvm.functions.Function2 setKeyHash = ComposeUiNodes.setKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                ComposeHelpers.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            kotlin.jvm.functions.Function2 setModifier = ComposeUiNodes.setModifier;
            ComposerKt.set(composer, setModifier, columnMaterialized);
            // The context comes from the AndroidLocals.localContext composition local, and the
            // Intent built from it is a new object on every pass.
            Context context = (Context) composer.consume(AndroidLocals.localContext);
            Intent intent = new Intent(context, ListActivity.class);
            Modifier.Companion modifierCompanion = ModifierCompanion.INSTANCE;
            float gap = 16;
            SpacerKt.spacer(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, gap));
            Modifier firstRowModifier = androidx.compose.foundation.layout.c_2.g(fillMax);
            Arrangement.Horizontal start = Arrangements.start;
            Alignment.Vertical top = Alignments.top;
            RowMeasurePolicy firstRowPolicy = RowKt.rowMeasurePolicy(start, top, composer, 0);
            int firstRowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap firstRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier firstRowMaterialized = ModifierMaterializer.materialize(composer, firstRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerKt.set(composer, setPolicy, firstRowPolicy);
            ComposerKt.set(composer, setLocals, firstRowLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), firstRowKeyHash)) {
                ComposeHelpers.updateKeyHash(firstRowKeyHash, composer, firstRowKeyHash, setKeyHash);
            }
            ComposerKt.set(composer, setModifier, firstRowMaterialized);
            SpacerKt.spacer(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, gap));
            Modifier firstItemModifier = RowWeights.weight(modifierCompanion, 1.0F);
            composer.startReplaceGroup(-1122033679);
            boolean firstInvalid = composer.changedInstance(intent) | composer.changedInstance(context);
            Object firstRemembered = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (firstInvalid || firstRemembered == empty) {
                firstRemembered = new LaunchActivityAction(intent, context, 8);
                composer.updateRememberedValue(firstRemembered);
            }
            Function0 firstAction = (Function0) firstRemembered;
            composer.endReplaceGroup();
            // Cards use counts in the order firstTypeCount, secondTypeCount, thirdTypeCount,
            // fifthTypeCount, fourthTypeCount and sixthTypeCount, with label ids matching
            // fileTypeLabel's types 0, 1, 2, 4, 3 and 5 in that order.
            showIconButton(2131231376, 2131951725, ((Number) ComposerKt.collectAsState(viewModel.firstTypeCount, composer, 0).getValue()).intValue(), 0, composer, firstAction, firstItemModifier);
            float itemGap = 12;
            SpacerKt.spacer(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, itemGap));
            Modifier secondItemModifier = RowWeights.weight(modifierCompanion, 1.0F);
            composer.startReplaceGroup(-1122018447);
            boolean secondInvalid = composer.changedInstance(intent) | composer.changedInstance(context);
            Object secondRemembered = composer.rememberedValue();
            if (secondInvalid || secondRemembered == empty) {
                secondRemembered = new LaunchActivityAction(intent, context, 9);
                composer.updateRememberedValue(secondRemembered);
            }
            Function0 secondAction = (Function0) secondRemembered;
            composer.endReplaceGroup();
            showIconButton(2131231381, 2131952147, ((Number) ComposerKt.collectAsState(viewModel.secondTypeCount, composer, 0).getValue()).intValue(), 0, composer, secondAction, secondItemModifier);
            SpacerKt.spacer(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, itemGap));
            Modifier thirdItemModifier = RowWeights.weight(modifierCompanion, 1.0F);
            composer.startReplaceGroup(-1122003214);
            boolean thirdInvalid = composer.changedInstance(intent) | composer.changedInstance(context);
            Object thirdRemembered = composer.rememberedValue();
            if (thirdInvalid || thirdRemembered == empty) {
                thirdRemembered = new LaunchActivityAction(intent, context, 10);
                composer.updateRememberedValue(thirdRemembered);
            }
            Function0 thirdAction = (Function0) thirdRemembered;
            composer.endReplaceGroup();
            showIconButton(2131231387, 2131952432, ((Number) ComposerKt.collectAsState(viewModel.thirdTypeCount, composer, 0).getValue()).intValue(), 0, composer, thirdAction, thirdItemModifier);
            ComposeHelpers.spacerAndEnd(modifierCompanion, gap, composer, true);
            SpacerKt.spacer(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, gap));
            Modifier secondRowModifier = androidx.compose.foundation.layout.c_2.g(fillMax);
            RowMeasurePolicy secondRowPolicy = RowKt.rowMeasurePolicy(start, top, composer, 0);
            int secondRowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap secondRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier secondRowMaterialized = ModifierMaterializer.materialize(composer, secondRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerKt.set(composer, setPolicy, secondRowPolicy);
            ComposerKt.set(composer, setLocals, secondRowLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), secondRowKeyHash)) {
                ComposeHelpers.updateKeyHash(secondRowKeyHash, composer, secondRowKeyHash, setKeyHash);
            }
            ComposerKt.set(composer, setModifier, secondRowMaterialized);
            SpacerKt.spacer(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, gap));
            Modifier fourthItemModifier = RowWeights.weight(modifierCompanion, 1.0F);
            composer.startReplaceGroup(-1121980207);
            boolean fourthInvalid = composer.changedInstance(intent) | composer.changedInstance(context);
            Object fourthRemembered = composer.rememberedValue();
            if (fourthInvalid || fourthRemembered == empty) {
                fourthRemembered = new LaunchActivityAction(intent, context, 11);
                composer.updateRememberedValue(fourthRemembered);
            }
            Function0 fourthAction = (Function0) fourthRemembered;
            composer.endReplaceGroup();
            showIconButton(2131231382, 2131952156, ((Number) ComposerKt.collectAsState(viewModel.fifthTypeCount, composer, 0).getValue()).intValue(), 0, composer, fourthAction, fourthItemModifier);
            SpacerKt.spacer(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, itemGap));
            Modifier fifthItemModifier = RowWeights.weight(modifierCompanion, 1.0F);
            composer.startReplaceGroup(-1121964973);
            boolean fifthInvalid = composer.changedInstance(intent) | composer.changedInstance(context);
            Object fifthRemembered = composer.rememberedValue();
            if (fifthInvalid || fifthRemembered == empty) {
                fifthRemembered = new LaunchActivityAction(intent, context, 12);
                composer.updateRememberedValue(fifthRemembered);
            }
            Function0 fifthAction = (Function0) fifthRemembered;
            composer.endReplaceGroup();
            showIconButton(2131231377, 2131951864, ((Number) ComposerKt.collectAsState(viewModel.fourthTypeCount, composer, 0).getValue()).intValue(), 0, composer, fifthAction, fifthItemModifier);
            SpacerKt.spacer(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, itemGap));
            Modifier sixthItemModifier = RowWeights.weight(modifierCompanion, 1.0F);
            composer.startReplaceGroup(-1121949487);
            boolean sixthInvalid = composer.changedInstance(intent) | composer.changedInstance(context);
            Object sixthRemembered = composer.rememberedValue();
            if (sixthInvalid || sixthRemembered == empty) {
                sixthRemembered = new LaunchActivityAction(intent, context, 13);
                composer.updateRememberedValue(sixthRemembered);
            }
            Function0 sixthAction = (Function0) sixthRemembered;
            composer.endReplaceGroup();
            showIconButton(2131231386, 2131952412, ((Number) ComposerKt.collectAsState(viewModel.sixthTypeCount, composer, 0).getValue()).intValue(), 0, composer, sixthAction, sixthItemModifier);
            ComposeHelpers.spacerAndEnd(modifierCompanion, gap, composer, true);
            SpacerKt.spacer(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, gap));
            float filterRowHeight = 48;
            Modifier filterRowModifier = androidx.compose.foundation.layout.c_2.b(fillMax, filterRowHeight);
            RowMeasurePolicy filterRowPolicy = RowKt.rowMeasurePolicy(start, top, composer, 0);
            int filterRowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap filterRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier filterRowMaterialized = ModifierMaterializer.materialize(composer, filterRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerKt.set(composer, setPolicy, filterRowPolicy);
            ComposerKt.set(composer, setLocals, filterRowLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), filterRowKeyHash)) {
                ComposeHelpers.updateKeyHash(filterRowKeyHash, composer, filterRowKeyHash, setKeyHash);
            }
            ComposerKt.set(composer, setModifier, filterRowMaterialized);
            // The selected filter is the shared FilterModeHolder.filterModeFlow rather than a view
            // model field, so all three chips read and write one selection.
            MutableStateFlow selectedFilter = FilterModeHolder.filterModeFlow;
            float filterGap = 8;
            SpacerKt.spacer(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, filterGap));
            // chipChanged moves viewModel's slot (bits 4-6) into showFilterChip's third slot,
            // marks filter as static with 6, and leaves selectedFilter's slot at zero so each chip
            // compares that flow itself.
            int chipChanged = allDirty << 3 & 0x380 | 6;
            showFilterChip(0, selectedFilter, viewModel, composer, chipChanged);
            showFilterChip(1, selectedFilter, viewModel, composer, chipChanged);
            showFilterChip(2, selectedFilter, viewModel, composer, chipChanged);
            SpacerKt.spacer(composer, RowWeights.weight(modifierCompanion, 1.0F));
            composer.startReplaceGroup(-1121917849);
            boolean launcherChanged = composer.changedInstance(launcher);
            Object rememberedLaunch = composer.rememberedValue();
            if (launcherChanged || rememberedLaunch == empty) {
                // The action button's lambda is rebuilt only for a different launcher instance;
                // PermissionRequestLauncher receives that launcher.
                rememberedLaunch = new app.list.PermissionRequestLauncher(launcher, 2);
                composer.updateRememberedValue(rememberedLaunch);
            }
            Function0 onLaunch = (Function0) rememberedLaunch;
            composer.endReplaceGroup();
            IconButtonKt.iconButton(onLaunch, androidx.compose.foundation.layout.c_2.d(modifierCompanion, filterRowHeight), false, null, null, FileIcons.actionIcon, composer, 196656);
            ComposeHelpers.spacerAndEnd(modifierCompanion, filterGap, composer, true);
            SpacerKt.spacer(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, gap));
            Modifier listRowModifier = ColumnWeights.weight(fillMax, 1.0F);
            RowMeasurePolicy listRowPolicy = RowKt.rowMeasurePolicy(start, top, composer, 0);
            int listRowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap listRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier listRowMaterialized = ModifierMaterializer.materialize(composer, listRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerKt.set(composer, setPolicy, listRowPolicy);
            ComposerKt.set(composer, setLocals, listRowLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), listRowKeyHash)) {
                ComposeHelpers.updateKeyHash(listRowKeyHash, composer, listRowKeyHash, setKeyHash);
            }
            ComposerKt.set(composer, setModifier, listRowMaterialized);
            SpacerKt.spacer(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, gap));
            // allDirty >> 3 & 0xe moves viewModel into the header's slot 0 and allDirty & 0x380
            // keeps selectMode in slot 2; the modifier slot stays zero, so the header compares the
            // weighted modifier, which is built anew here each pass.
            showFileListHeader(viewModel, RowWeights.weight(modifierCompanion, 1.0F), selectMode, composer, allDirty >> 3 & 0xe | allDirty & 0x380);
            ComposeHelpers.spacerAndEnd(modifierCompanion, gap, composer, true);
            SpacerKt.spacer(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, gap));
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // ToolItemContent restarts this screen with the same arguments and the original
            // changed bits.
            scope.updateScope((Function2) new ToolItemContent(modifier, viewModel, selectMode, launcher, changed));
        }
    }

    /**
     * Same packing as packFloats, first in the high 32 bits and second in the low 32;
     * isWithinTolerance passes the x distance first and the y distance second.
     */
    public static final long packFloatPair(float first, float second) {
        long high = Float.floatToRawIntBits(first);
        return Float.floatToRawIntBits(second) & 0xffffffffL | high << 32;
    }

    /**
     * Lays out text as an AndroidParagraph through AndroidParagraphIntrinsics with the given
     * style, density and font resolver; the span and placeholder lists are both EmptyList,
     * maxLines caps the line count and constraints bound the layout.
     */
    public static AndroidParagraph createTextLayout(String text, TextStyle style, long constraints, Density density, FontFamily.Resolver fontResolver, int maxLines) {
        EmptyList placeholders;
        EmptyList spans = placeholders = EmptyList.INSTANCE;
        return (AndroidParagraph) paragraph.AndroidParagraphs.create(new AndroidParagraphIntrinsics(text, style, placeholders, spans, fontResolver, density), maxLines, false, constraints);
    }

    /**
     * Builds the SemanticsNode for a layout node from the first SemanticsModifierNode in its
     * modifier chain, found with the same walk as findMergingSemanticsNode but without requiring
     * merging. The found node and the layout node's semantics configuration both pass through
     * Intrinsics.checkNotNull before use, and mergingEnabled is stored on the new node as given.
     */
    public static final SemanticsNode findCoordinator(LayoutNode layoutNode, boolean mergingEnabled) {
        Modifier.Node node = layoutNode.getNodes$ui_release().getHead$ui_release();
        int aggregate = node.getAggregateChildKindSet$ui_release() & 8;
        Modifier.Node found = null;
        if (aggregate != 0) {
            search: for (; node != null; node = node.getChild$ui_release()) {
                if ((node.getKindSet$ui_release() & 8) != 0) {
                    Modifier.Node current = node;
                    MutableVector stack = null;
                    while (current != null) {
                        if (current instanceof SemanticsModifierNode) {
                            found = current;
                            break search;
                        }
                        if ((current.getKindSet$ui_release() & 8) != 0 && current instanceof DelegatingNode) {
                            Modifier.Node delegate = ((DelegatingNode) current).getDelegate$ui_release();
                            int matches = 0;
                            for (; delegate != null; delegate = delegate.getChild$ui_release()) {
                                if ((delegate.getKindSet$ui_release() & 8) != 0) {
                                    if (++matches == 1) {
                                        current = delegate;
                                    } else {
                                        if (stack == null) {
                                            stack = new MutableVector(new Modifier.Node[16], 0);
                                        }
                                        if (current != null) {
                                            stack.add(current);
                                            current = null;
                                        }
                                        stack.add(delegate);
                                    }
                                }
                            }
                            if (matches == 1) {
                                continue;
                            }
                        }
                        current = NodeUtils.pop(stack);
                    }
                }
                if ((node.getAggregateChildKindSet$ui_release() & 8) == 0) {
                    break;
                }
            }
        }
        Intrinsics.checkNotNull(found);
        Modifier.Node outerNode = ((Modifier.Node) (SemanticsModifierNode) found).getNode();
        SemanticsConfiguration config = layoutNode.getSemanticsConfiguration();
        Intrinsics.checkNotNull(config);
        return new SemanticsNode(outerNode, mergingEnabled, layoutNode, config);
    }

    public static final void addPointerToTracker(VelocityTracker tracker, PointerInputChange change) {
        // The copy of compose-ui's own function: the trackers' fields are private, so it hands on to it.
        androidx.compose.ui.input.pointer.util.VelocityTrackerKt.addPointerInputChange(tracker, change);
    }

    // Sums the distances between consecutive node centers; true when the horizontal spread dominates.
    public static final boolean isWithinTolerance(ArrayList nodes) {
        int size = nodes.size();
        boolean horizontal = true;
        // Fewer than two nodes count as horizontal. Otherwise the x and y distances between
        // consecutive centers are summed separately, and the result is true only when the y total
        // is strictly smaller: centers (0, 0), (100, 5), (200, 0) sum to (200, 10) and give true,
        // while a vertical stack (0, 0), (0, 50), (0, 100) sums to (0, 100) and gives false, as do
        // equal totals.
        if (size < 2) {
            return true;
        }
        List deltas;
        if (nodes.size() != 0 && nodes.size() != 1) {
            ArrayList differences = new ArrayList<>();
            deltas = differences;
            Object previous = nodes.get(0);
            int lastIndex = ListIndices.getLastIndex(nodes);
            int i = 0;
            while (i < lastIndex) {
                i++;
                Object item;
                Object current = item = nodes.get(i);
                SemanticsNode node = (SemanticsNode) item;
                SemanticsNode previousNode = (SemanticsNode) previous;
                long delta = packFloatPair(Math.abs(Offset.getX(Offset.center(previousNode.getBoundsInRoot())) - Offset.getX(Offset.center(node.getBoundsInRoot()))),
                        Math.abs(Offset.getY(Offset.center(previousNode.getBoundsInRoot())) - Offset.getY(Offset.center(node.getBoundsInRoot()))));
                differences.add(new Offset(delta));
                previous = current;
            }
        } else {
            deltas = EmptyList.INSTANCE;
        }
        long total;
        // A single difference is already the total; with more, the packed values are added in
        // order through Offset.plus, from the first difference to the last.
        if (((Collection) deltas).size() == 1) {
            total = ((Offset) ListAccess.first(deltas)).packedValue;
        } else {
            if (deltas.isEmpty()) {
                throw new UnsupportedOperationException("Empty collection can't be reduced.");
            }
            Object accumulator = ListAccess.first(deltas);
            int lastIndex = ListIndices.getLastIndex(deltas);
            if (1 <= lastIndex) {
                int i = 1;
                while (true) {
                    long next = ((Offset) deltas.get(i)).packedValue;
                    long sum = Offset.plus(((Offset) accumulator).packedValue, next);
                    accumulator = new Offset(sum);
                    if (i == lastIndex) {
                        break;
                    }
                    i++;
                }
            }
            total = ((Offset) accumulator).packedValue;
        }
        float x = Offset.getX(total);
        return !(Offset.getY(total) < x) ? false : horizontal;
    }

    /**
     * Converts a spreadsheet operand to a Boolean, or null for a missing or blank value. Booleans
     * pass through; strings are null when stringsAreBlank, otherwise "true" or "false" in any
     * case, and any other text raises VALUE_INVALID; numbers are true unless exactly zero, so -3
     * gives true and 0.0 false, with NaN invalid. An ErrorEval is thrown as an EvaluationException
     * and any other type is a RuntimeException.
     */
    public static Boolean coerceToBoolean(ValueEval value, boolean stringsAreBlank) throws EvaluationException {
        if (value != null) {
            BlankEval blank = BlankEval.instance;
            if (value != blank) {
                if (value instanceof BoolEval) {
                    return ((BoolEval) value).getBooleanValue();
                }
                if (value == blank) {
                    return null;
                }
                boolean isString = value instanceof StringEval;
                ErrorEval invalid = ErrorEval.VALUE_INVALID;
                if (isString) {
                    if (stringsAreBlank) {
                        return null;
                    }
                    String text = ((StringEval) value).getStringValue();
                    if (text.equalsIgnoreCase("true")) {
                        return Boolean.TRUE;
                    }
                    if (!text.equalsIgnoreCase("false")) {
                        throw new EvaluationException(invalid);
                    }
                    return Boolean.FALSE;
                }
                if (value instanceof NumericValueEval) {
                    double number = ((NumericValueEval) value).getNumberValue();
                    if (Double.isNaN(number)) {
                        throw new EvaluationException(invalid);
                    }
                    return number != 0.0;
                }
                if (value instanceof ErrorEval) {
                    throw new EvaluationException((ErrorEval) value);
                }
                throw new RuntimeException("Unexpected eval (" + value.getClass().getName() + ")");
            }
        }
        return null;
    }

    /**
     * Converts an operand to a double: blank is 0.0, numeric values pass through, and in POI a
     * BoolEval is also a NumericValueEval, so TRUE gives 1.0. Strings go through
     * parseDoubleOrNull, so " 12 " gives 12.0 while "12abc" raises the invalid-value error. Any
     * other type, an ErrorEval included, reaches the RuntimeException.
     */
    public static double coerceToNumber(ValueEval value) throws EvaluationException {
        if (value == BlankEval.instance) {
            return 0.0;
        }
        if (value instanceof NumericValueEval) {
            return ((NumericValueEval) value).getNumberValue();
        }
        if (!(value instanceof StringEval)) {
            throw new RuntimeException("Unexpected arg eval type (" + value.getClass().getName() + ")");
        }
        Double parsed = parseDoubleOrNull(((StringEval) value).getStringValue());
        if (parsed == null) {
            throw EvaluationException.invalidValue();
        }
        return parsed;
    }

    /**
     * Floors the number instead of truncating it, so 2.9 gives 2 and -2.5 gives -3; the int cast
     * then clamps doubles beyond the int range to Integer.MIN_VALUE or Integer.MAX_VALUE.
     */
    public static int coerceToInt(ValueEval value) throws EvaluationException {
        if (value == BlankEval.instance) {
            return 0;
        }
        return (int) Math.floor(coerceToNumber(value));
    }

    /**
     * Returns the text of any StringValueEval and the empty string for blank; every other value,
     * such as an error, throws IllegalArgumentException naming its class.
     */
    public static String coerceToString(ValueEval value) {
        if (value instanceof StringValueEval) {
            return ((StringValueEval) value).getStringValue();
        }
        if (value != BlankEval.instance) {
            throw new IllegalArgumentException("Unexpected eval class (" + value.getClass().getName() + ")");
        }
        return "";
    }

    /**
     * Builds the image-loading registry for a Glide instance from its bitmap pool, array pool,
     * application context and experiments, then passes it to appModule when one is given.
     * Components are added in a fixed order with version gates: the EXIF header parser from API
     * 27, ImageDecoder-based bitmap decoders from API 28 when the experiment is on, animated-image
     * decoders from API 28 and the Q media-store loaders from API 29.
     */
    public static com.bumptech.glide.i_2 buildImageRegistry(com.bumptech.glide.Glide glide, List modules, AppGlideModule appModule) {
        BitmapPool bitmapPool = glide.getBitmapPool();
        com.bumptech.glide.GlideContext glideContext = com.bumptech.glide.GlideBridge.getGlideContext(glide);
        Context applicationContext = glideContext.getApplicationContext();
        GlideExperiments experiments = glideContext.getExperiments();
        com.bumptech.glide.i_2 registry = new com.bumptech.glide.i_2();
        DefaultImageHeaderParser defaultParser = new DefaultImageHeaderParser();
        Registry parsers;
        Registry headerParsers = parsers = registry;
        // The default header parser is added while holding the registry's own monitor, as is the
        // EXIF parser below; both are in place before registry.e() is called for the GIF decoder
        // and the Downsampler.
        synchronized (parsers) {
            headerParsers.register(defaultParser);
        }
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 27) {
            ExifInterfaceImageHeaderParser exifParser = new ExifInterfaceImageHeaderParser();
            Registry exifParsers;
            Registry exifHeaderParsers = exifParsers = registry;
            synchronized (exifParsers) {
                exifHeaderParsers.register(exifParser);
            }
        }
        Resources resources = applicationContext.getResources();
        ArrayList imageHeaderParsers = registry.e();
        ArrayPool arrayPool;
        ByteBufferGifDecoder byteBufferGifDecoder = new ByteBufferGifDecoder(applicationContext, imageHeaderParsers, bitmapPool, arrayPool = glide.getArrayPool());
        VideoDecoder parcelVideoDecoder = (VideoDecoder) VideoDecoder.parcel(bitmapPool);
        Downsampler downsampler = new Downsampler(registry.e(), resources.getDisplayMetrics(), bitmapPool, arrayPool);
        ResourceDecoder byteBufferBitmapDecoder;
        ResourceDecoder streamBitmapDecoder;
        // On API 28 and up with the experiment enabled, stream and byte-buffer bitmaps use the
        // ImageDecoder-based decoders; otherwise both share one Downsampler, and the stream
        // decoder also takes the array pool.
        if (sdk >= 28 && com.bumptech.glide.GlideBridge.isImageDecoderForBitmapsEnabled(experiments)) {
            streamBitmapDecoder = new InputStreamBitmapImageDecoderResourceDecoder();
            byteBufferBitmapDecoder = new ByteBufferBitmapImageDecoderResourceDecoder();
        } else {
            byteBufferBitmapDecoder = new ByteBufferBitmapDecoder(downsampler);
            streamBitmapDecoder = new StreamBitmapDecoder(downsampler, arrayPool);
        }
        // From API 28, animated images from streams and byte buffers get AnimatedImageDecoder
        // under the "Animation" label, handed over before the GIF decoders that use the same label
        // further down.
        if (sdk >= 28) {
            registry.d("Animation", InputStream.class, Drawable.class, AnimatedImageDecoder.streamDecoder(imageHeaderParsers, arrayPool));
            registry.d("Animation", ByteBuffer.class, Drawable.class, AnimatedImageDecoder.byteBufferDecoder(imageHeaderParsers, arrayPool));
        }
        ResourceDrawableDecoder resourceDrawableDecoder = new ResourceDrawableDecoder(applicationContext);
        BitmapEncoder bitmapEncoder = new BitmapEncoder(arrayPool);
        BitmapBytesTranscoder bitmapBytesTranscoder = new BitmapBytesTranscoder();
        GifDrawableBytesTranscoder gifBytesTranscoder = new GifDrawableBytesTranscoder();
        ContentResolver contentResolver = applicationContext.getContentResolver();
        registry.a(ByteBuffer.class, new com.bumptech.glide.load.model.ByteBufferEncoder());
        registry.a(InputStream.class, new StreamEncoder(arrayPool));
        registry.d("Bitmap", ByteBuffer.class, Bitmap.class, byteBufferBitmapDecoder);
        registry.d("Bitmap", InputStream.class, Bitmap.class, streamBitmapDecoder);
        String fingerprint = Build.FINGERPRINT;
        // When Build.FINGERPRINT equals "robolectric", the ParcelFileDescriptor bitmap decoder
        // here and the ParcelFileDescriptor rewinder further down are both left out.
        if (!"robolectric".equals(fingerprint)) {
            registry.d("Bitmap", ParcelFileDescriptor.class, Bitmap.class, new ParcelFileDescriptorBitmapDecoder(downsampler));
        }
        registry.d("Bitmap", AssetFileDescriptor.class, Bitmap.class, VideoDecoder.asset(bitmapPool));
        registry.d("Bitmap", ParcelFileDescriptor.class, Bitmap.class, parcelVideoDecoder);
        Class<Bitmap> bitmapModel = Bitmap.class;
        Class<Bitmap> bitmapData = Bitmap.class;
        UnitModelLoader.Factory unitFactory = UnitModelLoader.Factory.getInstance();
        registry.c(bitmapModel, bitmapData, unitFactory);
        registry.d("Bitmap", Bitmap.class, Bitmap.class, new UnitBitmapDecoder());
        registry.b(Bitmap.class, bitmapEncoder);
        Resources appResources;
        // Each BitmapDrawable decoder wraps the Bitmap decoder chosen above for the same source
        // type, so the ImageDecoder choice applies to drawables too.
        registry.d("BitmapDrawable", ByteBuffer.class, BitmapDrawable.class, new BitmapDrawableDecoder(appResources = resources, byteBufferBitmapDecoder));
        registry.d("BitmapDrawable", InputStream.class, BitmapDrawable.class, new BitmapDrawableDecoder(appResources, streamBitmapDecoder));
        registry.d("BitmapDrawable", ParcelFileDescriptor.class, BitmapDrawable.class, new BitmapDrawableDecoder(appResources, parcelVideoDecoder));
        registry.b(BitmapDrawable.class, new com.bumptech.glide.load.resource.bitmap.BitmapDrawableEncoder(bitmapPool, bitmapEncoder));
        ByteBufferGifDecoder gifDecoder;
        // The stream GIF decoder wraps the byte-buffer GIF decoder, so both sources share the same
        // header parsers, bitmap pool and array pool.
        registry.d("Animation", InputStream.class, GifDrawable.class, new StreamGifDecoder(imageHeaderParsers, gifDecoder = byteBufferGifDecoder, arrayPool));
        registry.d("Animation", ByteBuffer.class, GifDrawable.class, gifDecoder);
        registry.b(GifDrawable.class, new GifDrawableEncoder());
        registry.c(GifDecoder.class, GifDecoder.class, unitFactory);
        registry.d("Bitmap", GifDecoder.class, Bitmap.class, new GifFrameResourceDecoder(bitmapPool));
        registry.d("legacy_append", Uri.class, Drawable.class, resourceDrawableDecoder);
        registry.d("legacy_append", Uri.class, Bitmap.class, new com.bumptech.glide.load.resource.bitmap.ResourceBitmapDecoder(resourceDrawableDecoder, bitmapPool));
        registry.h(new com.bumptech.glide.load.resource.bytes.ByteBufferRewinder.Factory());
        registry.c(File.class, ByteBuffer.class, new com.bumptech.glide.load.model.ByteBufferFileLoader.Factory());
        registry.c(File.class, InputStream.class, new FileLoader.StreamFactory());
        registry.d("legacy_append", File.class, File.class, new com.bumptech.glide.load.resource.file.FileDecoder());
        registry.c(File.class, ParcelFileDescriptor.class, new FileLoader.FileDescriptorFactory());
        registry.c(File.class, File.class, unitFactory);
        registry.h(new com.bumptech.glide.load.data.InputStreamRewinder.Factory(arrayPool));
        if (!"robolectric".equals(fingerprint)) {
            registry.h(new ParcelFileDescriptorRewinder.Factory());
        }
        Context context;
        // Resource ids may arrive as int.class or Integer.class, so each resource loader factory
        // is given to the registry twice, once for each class.
        ModelLoaderFactory streamResourceFactory = DirectResourceLoader.inputStreamFactory(context = applicationContext);
        ModelLoaderFactory assetResourceFactory = DirectResourceLoader.assetFileDescriptorFactory(context);
        ModelLoaderFactory drawableResourceFactory = DirectResourceLoader.drawableFactory(context);
        Class<Integer> intClass = int.class;
        registry.c(intClass, InputStream.class, streamResourceFactory);
        registry.c(Integer.class, InputStream.class, streamResourceFactory);
        registry.c(intClass, AssetFileDescriptor.class, assetResourceFactory);
        registry.c(Integer.class, AssetFileDescriptor.class, assetResourceFactory);
        registry.c(intClass, Drawable.class, drawableResourceFactory);
        registry.c(Integer.class, Drawable.class, drawableResourceFactory);
        registry.c(Uri.class, InputStream.class, ResourceUriLoader.newStreamFactory(context));
        registry.c(Uri.class, AssetFileDescriptor.class, ResourceUriLoader.newAssetFileDescriptorFactory(context));
        ResourceLoader.UriFactory uriResourceFactory = new ResourceLoader.UriFactory(appResources);
        ResourceLoader.AssetFileDescriptorFactory assetUriFactory = new ResourceLoader.AssetFileDescriptorFactory(appResources);
        ResourceLoader.StreamFactory streamUriFactory = new ResourceLoader.StreamFactory(appResources);
        registry.c(Integer.class, Uri.class, uriResourceFactory);
        registry.c(intClass, Uri.class, uriResourceFactory);
        registry.c(Integer.class, AssetFileDescriptor.class, assetUriFactory);
        registry.c(intClass, AssetFileDescriptor.class, assetUriFactory);
        registry.c(Integer.class, InputStream.class, streamUriFactory);
        registry.c(intClass, InputStream.class, streamUriFactory);
        registry.c(String.class, InputStream.class, new com.bumptech.glide.load.model.DataUrlLoader.StreamFactory());
        registry.c(Uri.class, InputStream.class, new com.bumptech.glide.load.model.DataUrlLoader.StreamFactory());
        registry.c(String.class, InputStream.class, new com.bumptech.glide.load.model.StringLoader.StreamFactory());
        registry.c(String.class, ParcelFileDescriptor.class, new com.bumptech.glide.load.model.StringLoader.FileDescriptorFactory());
        registry.c(String.class, AssetFileDescriptor.class, new com.bumptech.glide.load.model.StringLoader.AssetFileDescriptorFactory());
        registry.c(Uri.class, InputStream.class, new AssetUriLoader.StreamFactory(context.getAssets()));
        registry.c(Uri.class, AssetFileDescriptor.class, new AssetUriLoader.FileDescriptorFactory(context.getAssets()));
        registry.c(Uri.class, InputStream.class, new com.bumptech.glide.load.model.stream.MediaStoreImageThumbLoader.Factory(context));
        registry.c(Uri.class, InputStream.class, new com.bumptech.glide.load.model.stream.MediaStoreVideoThumbLoader.Factory(context));
        // The Q media-store loaders are added only from API 29, after the thumbnail loaders and
        // before the generic UriLoader factories.
        if (sdk >= 29) {
            registry.c(Uri.class, InputStream.class, new QMediaStoreUriLoader.InputStreamFactory(context));
            registry.c(Uri.class, ParcelFileDescriptor.class, new QMediaStoreUriLoader.FileDescriptorFactory(context));
        }
        ContentResolver resolver;
        registry.c(Uri.class, InputStream.class, new UriLoader.StreamFactory(resolver = contentResolver));
        registry.c(Uri.class, ParcelFileDescriptor.class, new UriLoader.FileDescriptorFactory(resolver));
        registry.c(Uri.class, AssetFileDescriptor.class, new UriLoader.AssetFileDescriptorFactory(resolver));
        registry.c(Uri.class, InputStream.class, new com.bumptech.glide.load.model.UrlUriLoader.StreamFactory());
        registry.c(URL.class, InputStream.class, new UrlLoader.StreamFactory());
        registry.c(Uri.class, File.class, new com.bumptech.glide.load.model.MediaStoreFileLoader.Factory(context));
        registry.c(GlideUrl.class, InputStream.class, new com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Factory());
        Class<ByteBuffer> byteBufferClass = ByteBuffer.class;
        ModelLoaderFactory byteArrayFactory = new com.bumptech.glide.load.model.ByteArrayLoader.ByteBufferFactory();
        Class byteArrayClass = byte[].class;
        registry.c(byteArrayClass, byteBufferClass, byteArrayFactory);
        registry.c(byteArrayClass, InputStream.class, new com.bumptech.glide.load.model.ByteArrayLoader.StreamFactory());
        registry.c(Uri.class, Uri.class, unitFactory);
        registry.c(Drawable.class, Drawable.class, unitFactory);
        registry.d("legacy_append", Drawable.class, Drawable.class, new com.bumptech.glide.load.resource.drawable.UnitDrawableDecoder());
        registry.i(Bitmap.class, BitmapDrawable.class, new com.bumptech.glide.load.resource.transcode.BitmapDrawableTranscoder(appResources));
        registry.i(Bitmap.class, byteArrayClass, bitmapBytesTranscoder);
        BitmapPool pool;
        GifDrawableBytesTranscoder gifBytes;
        registry.i(Drawable.class, byteArrayClass, new DrawableBytesTranscoder(pool = bitmapPool, bitmapBytesTranscoder, gifBytes = gifBytesTranscoder));
        registry.i(GifDrawable.class, byteArrayClass, gifBytes);
        Class<ByteBuffer> frameSource = ByteBuffer.class;
        Class<Bitmap> frameTarget = Bitmap.class;
        VideoDecoder byteBufferVideoDecoder = (VideoDecoder) VideoDecoder.byteBuffer(pool);
        registry.d("legacy_append", frameSource, frameTarget, byteBufferVideoDecoder);
        registry.d("legacy_append", ByteBuffer.class, BitmapDrawable.class, new BitmapDrawableDecoder(appResources, byteBufferVideoDecoder));
        Iterator iterator = modules.iterator();
        if (iterator.hasNext()) {
            throw new IllegalStateException("Unexpected manifest GlideModule: " + iterator.next());
        }
        // appModule may be null; when present its registerComponents runs last, after every
        // built-in component, and receives the application context, the Glide instance and the
        // registry.
        if (appModule != null) {
            appModule.registerComponents(context, glide, registry);
        }
        return registry;
    }

    /**
     * Creates the view for a section model by shapeType, returning null for types without a case,
     * 8 among them, and for some case 7 results. Case 7 first looks up a fill-table index under
     * attribute 13: a shape of type 2 or 5 gets a GroupedShapeView, type 0 an EmbeddedShapeView
     * holding it, no entry an EmbeddedShapeView without a shape, and any other type null. Without
     * attribute 13, attribute 16 picks LinkedShapeView and neither picks ModelShapeView.
     */
    public static LayoutBox createShapeDrawable(ReaderHost control, SectionModel model, SectionModel container, int shapeType) {
        int fillIndex = -1;
        LayoutBox view = null;
        switch (shapeType) {
            case 4:
                {
                    StrokeShapeView strokeView = new StrokeShapeView();
                    view = strokeView;
                    view.section = model;
                    (strokeView.paint = new Paint()).setStrokeWidth(2.0F);
                    break;
                }
            case 5:
                view = new RowCache(model);
                break;
            case 6:
                view = new CellLayout();
                view.section = model;
                break;
            case 7:
                // Integer.MIN_VALUE is treated as the attribute being absent, here and for
                // attribute 16 below.
                if (model.attributes.getInt(true, (short) 13) != Integer.MIN_VALUE) {
                    FillTable table = control.getSettings().getFillTable();
                    int storedIndex = model.attributes.getInt(true, (short) 13);
                    if (storedIndex != Integer.MIN_VALUE) {
                        fillIndex = storedIndex;
                    }
                    Shape shape;
                    // A negative or too-large index yields no shape rather than an exception;
                    // entries is looked up with the index as key, so fillIndex 3 reads the entry
                    // stored under 3.
                    if (fillIndex >= 0) {
                        HashMap entries = table.entries;
                        if (fillIndex < entries.size()) {
                            shape = (AbstractShape) entries.get(fillIndex);
                        } else {
                            shape = null;
                        }
                    } else {
                        table.getClass();
                        shape = null;
                    }
                    if (shape != null) {
                        if (shape.getType() != 2 && shape.getType() != 5) {
                            if (shape.getType() == 0) {
                                AutoShape autoShape = (AutoShape) shape;
                                view = new EmbeddedShapeView(container, model, autoShape);
                            }
                            break;
                        }
                        GroupShape groupShape = (GroupShape) shape;
                        GroupedShapeView groupedView = new GroupedShapeView(container, model);
                        view = groupedView;
                        // The grouped view starts with an empty bounds rect and an empty children
                        // table, with the table entry cast to AutoShape as its group shape.
                        groupedView.bounds = new Rect();
                        groupedView.groupShape = (AutoShape) groupShape;
                        groupedView.children = new Hashtable<>();
                        break;
                    }
                    view = new EmbeddedShapeView(container, model, null);
                    break;
                }
                if (model.attributes.getInt(true, (short) 16) != Integer.MIN_VALUE) {
                    view = new LinkedShapeView(container, model);
                    break;
                }
                view = new ModelShapeView(container, model);
                break;
            case 9:
                // Case 9 picks TypedShapeView only when the model's own shape type is 2 and
                // otherwise falls back to RowCache, as case 5 does.
                if (model.getShapeType() == 2) {
                    view = new TypedShapeView(model);
                    break;
                }
                view = new RowCache(model);
                break;
            case 10:
                view = new SimpleShapeView();
                view.section = model;
                break;
            case 11:
                {
                    IndexedShapeView indexedView = new IndexedShapeView();
                    view = indexedView;
                    indexedView.selectedIndex = -1;
                    view.section = model;
                    break;
                }
            case 12:
                view = new DefaultShapeView();
                view.section = model;
                break;
            case 13:
                {
                    PathShapeView pathView = new PathShapeView();
                    view = pathView;
                    pathView.path = new ShapePath();
                    (pathView.paint = new Paint()).setFlags(1);
                    break;
                }
            default:
                break;
        }
        return view;
    }

    /**
     * Picks the font closest to a style: bit 1 asks for weight 700 instead of 400 and bit 2 for
     * italic. The score is twice the weight gap plus 1 for an italic mismatch, so weight always
     * outweighs slant: for bold italic, a 700 upright font scores 1 and beats a 600 italic one at
     * 200. Ties keep the earlier font, and an empty array returns null.
     */
    public FontInfo findClosestFont(FontInfo[] fonts, int style) {
        new FontMatcher(6);
        int targetWeight = (style & 1) == 0 ? 400 : 700;
        boolean italic = (style & 2) != 0;
        FontInfo best = null;
        int bestScore = Integer.MAX_VALUE;
        for (FontInfo font : fonts) {
            int score = Math.abs(font.getWeight() - targetWeight) * 2 + (font.isItalic() == italic ? 0 : 1);
            if (best == null || bestScore > score) {
                best = font;
                bestScore = score;
            }
        }
        return best;
    }

    /**
     * Copies the stream into a temporary file, builds a Typeface from it and deletes the file on
     * every exit. A missing temp file or a failed copy returns null, a RuntimeException while
     * copying or creating returns null, and any other Throwable is rethrown after the file is
     * deleted.
     */
    public Typeface createTypefaceFromStream(Context context, InputStream stream) {
        File file = ColorResources.createTempFile(context);
        if (file == null) {
            return null;
        }
        copy: {
            Typeface typeface;
            try {
                if (!ColorResources.copyToFile(stream, file)) {
                    break copy;
                }
                typeface = Typeface.createFromFile(file.getPath());
            } catch (RuntimeException e) {
                file.delete();
                return null;
            } catch (Throwable e) {
                file.delete();
                throw e;
            }
            file.delete();
            return typeface;
        }
        file.delete();
        return null;
    }

    /**
     * Same flow as createTypefaceFromStream, except the temporary file is filled from resourceId
     * in resources through ColorResources.copyResourceToFile.
     */
    public Typeface createTypefaceFromResource(Context context, Resources resources, int resourceId, String path, int style) {
        File file = ColorResources.createTempFile(context);
        if (file == null) {
            return null;
        }
        copy: {
            Typeface typeface;
            try {
                if (!ColorResources.copyResourceToFile(file, resources, resourceId)) {
                    break copy;
                }
                typeface = Typeface.createFromFile(file.getPath());
            } catch (RuntimeException e) {
                file.delete();
                return null;
            } catch (Throwable e) {
                file.delete();
                throw e;
            }
            file.delete();
            return typeface;
        }
        file.delete();
        return null;
    }

    public abstract View createView(int id);

    public abstract boolean isSupported();

    public abstract Typeface createFromFontFamily(Context context, FontResourcesParserCompat.FontFamilyFilesResourceEntry family, Resources resources, int style);

    public abstract Typeface createFromFonts(Context context, FontInfo[] fonts, int style);

    public UiUtils(int ignored) {}

    /**
     * The interstitial controller of the stored advertiser (app.ads.InterstitialAdManager for
     * AdMob, ads.MaxInterstitialHelper for MAX), as LazyServiceFactory kind 8 picks it; made once.
     */
    private static final kotlin.Lazy interstitialController = kotlin.LazyKt.lazy(new app.reader.thumbnail.LazyServiceFactory(8));

    /**
     * Shows an interstitial through the advertiser's controller, which runs the callback once the
     * ad is closed, or at once when no ad shows (ads off, daily cap, chill window, none loaded).
     * isUseChillTime false lets the show ignore the chill window after the last interstitial.
     * Bit 2 of defaults sets isUseChillTime to true, and bit 4 the callback to null (the Kotlin
     * default arguments).
     */
    public static void showInterstitial(i.f_2 activity, boolean isUseChillTime, Function0 callback, int defaults) {
        if ((defaults & 2) != 0) {
            isUseChillTime = true;
        }
        if ((defaults & 4) != 0) {
            callback = null;
        }
        // The callback is copied to a final local for the anonymous Na.a_2 subclass, whose b()
        // returns onDone.invoke(); a null callback passes null to showAd instead of a wrapper.
        final Function0 onDone = callback;
        // getValue on the lazy field builds the controller on first use and returns the same one
        // on every later call.
        adcore.InterstitialController controller = (adcore.InterstitialController) interstitialController.getValue();
        controller.showAd(activity, isUseChillTime, onDone == null ? null : new Na.a_2() {
            @Override
            public Object b() {
                return onDone.invoke();
            }
        });
    }

    /** showInterstitial with the default arguments (Kotlin callers). */
    public static void showInterstitial(i.f_2 activity) {
        // Defaults 6 sets both mask bits, so isUseChillTime ends up true and the callback null
        // regardless of the values passed alongside it.
        showInterstitial(activity, true, null, 6);
    }

    /** The same call as showInterstitial, under the name these callers use. */
    public static void showAd(i.f_2 activity, boolean isUseChillTime, Function0 callback, int defaults) {
        showInterstitial(activity, isUseChillTime, callback, defaults);
    }

    /** showAd with the default arguments (Kotlin callers). */
    public static void showAd(i.f_2 activity) {
        showInterstitial(activity, true, null, 6);
    }

    /** The same call as showInterstitial, under the name ListActivity uses. */
    public static void configureWindow(i.f_2 activity, boolean isUseChillTime, Function0 callback, int defaults) {
        showInterstitial(activity, isUseChillTime, callback, defaults);
    }

    /** The same call as showInterstitial, under the name TextModeActivity uses. */
    public static void configureSystemBars(i.f_2 activity, boolean isUseChillTime, Function0 callback, int defaults) {
        showInterstitial(activity, isUseChillTime, callback, defaults);
    }

    /** The same call as showInterstitial, under the name PDFReaderActivity uses (with a callback). */
    public static void runWithCallback(i.f_2 activity, boolean isUseChillTime, Function0 callback, int defaults) {
        showInterstitial(activity, isUseChillTime, callback, defaults);
    }

    /** The same call as showInterstitial, under the name app.tasks.TaskRunnable uses. */
    public static void refresh(i.f_2 activity, boolean isUseChillTime, Function0 callback, int defaults) {
        showInterstitial(activity, isUseChillTime, callback, defaults);
    }
}

/*
 * Draws a car image in which a left-hand strip, sized by a charge percentage, is tinted with a
 * colour cut to the shape of a mask bitmap. buildChargeLayer turns chargeBitmap, maskBitmap and
 * the colour into chargePaint. getARGBCarImage then draws a background rectangle and the charge
 * strip with that paint into a new bitmap, and updateImage sets this bitmap as the view's image.
 * setCharge and setColor store the new value, rebuild the layer and re-render. Both steps are
 * skipped while chargeBitmap is null.
 */
package com.prireto.jaguar.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class CarChargeStatusView extends AppCompatImageView {

  public BitmapFactory.Options decodeOptions;

  /**
   * A percentage of the image width. At 0 the charge strip has no width.
   */
  public int charge = 0;
  /**
   * Packed ARGB colour. Because the default is 0, calling setColor(0) on a fresh view returns
   * early and builds nothing.
   */
  public int color = 0;
  public int imageResId;

  public CarChargeStatusView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);

    // Bitmaps decoded with these options are asked for 32-bit ARGB pixels, which matches the
    // ARGB_8888 bitmaps that are built below.
    decodeOptions = new BitmapFactory.Options();
    decodeOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
  }

  /**
   * Draws the background across the whole bitmap, then the charge strip from the left edge. The
   * strip width is computed with integer maths, multiplying before dividing: for a 300 px wide
   * bitmap at charge 40, the strip is 300 * 40 / 100 = 120 px.
   */
  private Bitmap getARGBCarImage() {
    Bitmap mutableBitmap = Bitmap.createBitmap(chargeBitmap.getWidth(), chargeBitmap.getHeight(), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(mutableBitmap);
    canvas.drawRect(0, 0, chargeBitmap.getWidth(), chargeBitmap.getHeight(), backgroundPaint);
    canvas.drawRect(0, 0, chargeBitmap.getWidth() * charge / 100, chargeBitmap.getHeight(), chargePaint);
    return mutableBitmap;
  }

  /**
   * Gives the size of every layer and rendered image. While it is null, nothing is rebuilt or
   * rendered.
   */
  public Bitmap chargeBitmap;
  public Paint backgroundPaint;
  public Paint chargePaint;
  public Bitmap maskBitmap;

  /**
   * Fills a bitmap of the car's size with the given colour, cuts it to the mask
   * and uses the result as the shader of the charge paint.
   */
  public final void buildChargeLayer(Bitmap carBitmap, Bitmap maskBitmap, int color) {
    int outputWidth = carBitmap.getWidth();
    int outputHeight = carBitmap.getHeight();
    // A bitmap the size of the car image, filled completely with the requested colour.
    Bitmap solidColorBitmap = Bitmap.createBitmap(outputWidth, outputHeight, Bitmap.Config.ARGB_8888);
    Canvas solidColorCanvas = new Canvas(solidColorBitmap);
    Paint paint = new Paint();
    paint.setColor(color);
    solidColorCanvas.drawRect(0, 0, outputWidth, outputHeight, paint);

    Bitmap outBitmap = Bitmap.createBitmap(outputWidth, outputHeight, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(outBitmap);

    Paint optionsPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    // DST_IN keeps the destination pixels only where the source (the mask) has alpha. The colour
    // therefore survives only inside the mask's opaque area.
    optionsPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));

    canvas.drawBitmap(solidColorBitmap, 0, 0, null);
    canvas.drawBitmap(maskBitmap, 0, 0, optionsPaint);
    optionsPaint.setXfermode(null);

    chargePaint = new Paint();
    // With CLAMP, the shader maps the masked bitmap pixel for pixel from the origin, and edge
    // pixels repeat outside its bounds. Because the strip is drawn at 0,0 within the same size, it
    // picks up exactly the masked colour beneath it.
    chargePaint.setShader(new BitmapShader(outBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
    // OVERLAY sets how the charge strip blends with the background that getARGBCarImage has
    // already drawn.
    chargePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.OVERLAY));
  }

  public final void updateImage() {
    if (chargeBitmap != null) {
      setImageBitmap(getARGBCarImage());
    }
  }

  public void setCharge(int charge) {
    // An unchanged value returns before any bitmaps are allocated. This also means setCharge(0) on
    // a fresh view does nothing.
    if (this.charge == charge) return;
    this.charge = charge;
    if (chargeBitmap != null) {
      // Rebuilds chargePaint from the current bitmaps and colour before updateImage draws with it.
      buildChargeLayer(chargeBitmap, maskBitmap, color);
    }
    updateImage();
    invalidate();
  }

  public void setColor(int color) {
    if (this.color == color) return;
    this.color = color;
    if (chargeBitmap != null) {
      buildChargeLayer(chargeBitmap, maskBitmap, color);
    }
    updateImage();
    invalidate();
  }

  /**
   * Takes a colour resource id and resolves it through the context, so the equality check in
   * setColor compares resolved colours.
   */
  public void setColorRes(int color) {
    setColor(getContext().getColor(color));
  }

}

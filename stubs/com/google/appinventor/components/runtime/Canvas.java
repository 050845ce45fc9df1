// Stand-in for the component runtime that the forms are compiled against: a drawing surface. What
// is drawn lies on its own layer over the background colour and picture. A finger drag dispatches
// Dragged for each move, in the canvas's own coordinates.
package com.google.appinventor.components.runtime;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class Canvas extends ViewComponent {
  private final Paint paint = new Paint();
  private int backgroundColor = Color.WHITE;
  private Drawable backgroundImage;
  private Bitmap drawing;
  private android.graphics.Canvas drawingCanvas;
  private float startX;
  private float startY;
  private float prevX;
  private float prevY;

  public Canvas(Component container) {
    add(container, new View(context(container)) {
      @Override
      protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        Bitmap old = drawing;
        drawing = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        drawingCanvas = new android.graphics.Canvas(drawing);
        if (old != null) {
          drawingCanvas.drawBitmap(old, 0, 0, null);
        }
      }

      @Override
      protected void onDraw(android.graphics.Canvas canvas) {
        if (drawing != null) {
          canvas.drawBitmap(drawing, 0, 0, null);
        }
      }

      @Override
      public boolean onTouchEvent(MotionEvent event) {
        touched(event.getAction(), event.getX(), event.getY());
        return true;
      }
    });
    view.setBackground(Form.background(backgroundColor, null));
  }

  private void touched(int action, float x, float y) {
    if (action == MotionEvent.ACTION_DOWN) {
      startX = prevX = x;
      startY = prevY = y;
    } else if (action == MotionEvent.ACTION_MOVE) {
      EventDispatcher.dispatchEvent(this, "Dragged", startX, startY, prevX, prevY, x, y, false);
      prevX = x;
      prevY = y;
    }
  }

  public void BackgroundColor(int argb) {
    backgroundColor = argb;
    view.setBackground(Form.background(backgroundColor, backgroundImage));
  }

  /** An asset name, a file path, or "" for none. */
  public void BackgroundImage(String path) throws IOException {
    backgroundImage = Form.picture(view.getContext(), path);
    view.setBackground(Form.background(backgroundColor, backgroundImage));
  }

  public void LineWidth(float width) {
    paint.setStrokeWidth(width);
  }

  public void PaintColor(int argb) {
    paint.setColor(argb);
  }

  public void DrawLine(int x1, int y1, int x2, int y2) {
    drawingCanvas.drawLine(x1, y1, x2, y2, paint);
    view.invalidate();
  }

  /** Removes what was drawn; the background stays. */
  public void Clear() {
    drawing.eraseColor(Color.TRANSPARENT);
    view.invalidate();
  }

  /** Writes a PNG of what the canvas shows into the app's own files and returns its full path. */
  public String SaveAs(String fileName) throws IOException {
    Bitmap picture = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
    view.draw(new android.graphics.Canvas(picture));
    File file = new File(view.getContext().getFilesDir(), fileName);
    try (FileOutputStream out = new FileOutputStream(file)) {
      picture.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    return file.getAbsolutePath();
  }
}

/*
 * A callback that receives a PictureTask together with an untyped ArrayList.
 */
package util.callback;

import app.picture.PictureTask;

import java.util.ArrayList;

public interface ListResultCallback {
    void onResult2(PictureTask pictureTask, ArrayList list);
}

/*
 * Decodes a Base64 image that has a header before its first comma, then saves it to the device
 * gallery and reports the result through ICallback. Decoding runs on RxJava's io scheduler; saving
 * and the callback run on the main thread.
 */
package com.bx.game.lc.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;

import com.bx.game.lc.core.ICallback;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class ImageUtils {

    public static void saveBase64(Context context, String base64, ICallback callback) {
        Observable.create((ObservableOnSubscribe<Bitmap>) (emitter) -> {
            // Keeps only the text after the first comma, so input needs a prefix. Without a comma,
            // index 1 throws, and Observable.create turns that into a call to the error handler.
            String base64Code = base64.split(",")[1];
            byte[] buffer = Base64.decode(base64Code, Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(buffer, 0, buffer.length);
            emitter.onNext(bitmap);
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(bitmap -> {
            MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, null, null);
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file:///sdcard/namecard/")));
            callback.onSuccess();
        }, (throwable) -> {
            // Every failure is reported as code 0 with the throwable's message.
            callback.onError(0, throwable.getMessage());
        });
    }
}

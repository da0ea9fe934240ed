/*
 * Acts as an image captor or a future resolver for one owner object. attachCompleter chooses its
 * call by kind (1 for a ProcessingImageReader, any other kind for an AtomicReference). capture
 * ignores kind and always casts the owner to ImageCapture, so an instance only works in the roles
 * its owner's type fits.
 */
package androidx.camera.core;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicReference;

public final class o_2 implements ImageCapture.ImageCaptureRequestProcessor.ImageCaptor, CallbackToFutureAdapter.Resolver {
    public final int kind;
    public final Object owner;

    public o_2(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (this.kind) {
            case 1:
                return ProcessingImageReader.a((ProcessingImageReader) this.owner, completer);
            default:
                return VideoCapture.f((AtomicReference) this.owner, completer);
        }
    }

    @Override
    public final com.google.common.util.concurrent.ListenableFuture capture(ImageCapture.ImageCaptureRequest imageCaptureRequest) {
        return ImageCapture.a((ImageCapture) this.owner, imageCaptureRequest);
    }
}

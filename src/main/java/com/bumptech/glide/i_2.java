// Bridge: i_2 is com.bumptech.glide.Registry; it hands on to the real library (the first commit names it so).
package com.bumptech.glide;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.data.DataRewinder;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import java.util.ArrayList;

/** The registry built by the app's copy of RegistryFactory; its objects are real Registry objects. */
public class i_2 extends Registry {

    /** append(Class, Encoder): the source-data encoder for dataClass. */
    public <D> i_2 a(Class<D> dataClass, Encoder<D> encoder) {
        // Every method calls the matching Registry method and returns this, so setup can chain
        // calls; append puts an entry after those already there, which are tried first.
        append(dataClass, encoder);
        return this;
    }

    /** append(Class, ResourceEncoder): the result encoder for resourceClass. */
    public <R> i_2 b(Class<R> resourceClass, ResourceEncoder<R> encoder) {
        // Encodes a decoded resource of resourceClass for the disk cache.
        append(resourceClass, encoder);
        return this;
    }

    /** append(Class, Class, ModelLoaderFactory). */
    public <M, D> i_2 c(Class<M> modelClass, Class<D> dataClass, ModelLoaderFactory<M, D> factory) {
        // The factory turns models of modelClass into data of dataClass; earlier factories for the
        // same pair are tried before it.
        append(modelClass, dataClass, factory);
        return this;
    }

    /** append(String bucket, Class, Class, ResourceDecoder). */
    public <D, R> i_2 d(String bucket, Class<D> dataClass, Class<R> resourceClass, ResourceDecoder<D, R> decoder) {
        // The decoder joins the named bucket after any decoders already in it for the same
        // classes.
        append(bucket, dataClass, resourceClass, decoder);
        return this;
    }

    /** getImageHeaderParsers(): the registry's own parser list (an ArrayList in Glide 4.16.0), not a copy. */
    public ArrayList<ImageHeaderParser> e() {
        // The cast holds only while Registry keeps its parsers in an ArrayList.
        return (ArrayList<ImageHeaderParser>) getImageHeaderParsers();
    }

    /** register(DataRewinder.Factory). */
    public i_2 h(DataRewinder.Factory<?> factory) {
        // Rewinders are looked up by the data class the factory declares.
        register(factory);
        return this;
    }

    /** register(Class, Class, ResourceTranscoder). */
    public <R, T> i_2 i(Class<R> resourceClass, Class<T> transcodeClass, ResourceTranscoder<R, T> transcoder) {
        // A transcoder turns a decoded resourceClass into transcodeClass, for example a Bitmap
        // into a BitmapDrawable.
        register(resourceClass, transcodeClass, transcoder);
        return this;
    }
}

/*
 * Holds one of several unrelated objects in five untyped slots (source, key, map, list, extra)
 * plus an int kind, and each constructor fills the slots for one role: a preference-backed queue
 * of topic operations, a font request, an HTTP request builder, event and frame builders, a lazily
 * created view model, a dispatcher factory, text-layout cursor placement, multi-paragraph text,
 * image-load request tracking or an XML QName cache. Every method casts the slots to the types of
 * its own role, so an instance must only be used through the methods matching how its slots were
 * filled, or the casts fail. The Layout role's constructor precomputes paragraph ends that
 * getCursorX reads, and getCursorX fills a per-paragraph Bidi cache on demand. The image-loading
 * methods keep four thread and chapter collections consistent while holding the presenter's lock.
 */
package app.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Layout;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.google.android.gms.internal.ads.P1_2;
import com.google.android.gms.internal.ads.ld;
import org.dom4j.DocumentFactory;
import org.dom4j.Namespace;
import org.dom4j.QName;

import app.collections.Intrinsics;
import app.collections.ModelClass;
import app.collections.SupplierHolder;
import app.cache.CacheManager;
import app.font.FontResolver;
import app.http.Headers;
import app.http.HeaderValidator;
import app.http.HttpUrl;
import app.http.RequestBody;
import app.image.BitmapCache;
import kotlin.Lazy;
import app.model.Application;
import app.model.DeviceInfo;
import app.model.Event;
import app.model.EventLog;
import app.model.Frame;
import app.pending.PendingCheck;
import kotlin.jvm.functions.Function0;
import app.style.BorderStyle;
import app.timeout.TimeoutUtils;
import app.maps.BinarySearch;
import app.maps.EmptyList;
import app.maps.MapUtils;
import app.match.StringMatchUtils;
import app.hash.HashUtils;
import app.network.NetworkBitmap;
import app.network.HttpMethods;
import app.spans.SpanFlags;
import app.text.AnnotatedText;
import app.text.Callback;
import app.text.ParagraphStyle;
import app.text.Range;
import app.text.Segment;
import app.text.SpanUtils;
import app.text.TextHolder;
import app.text.ValueProvider;
import app.strings.Strings;
import app.graphics.BidiRun;
import app.graphics.ParagraphBuilder;
import app.factory.Provider;
import app.injection.ProviderRef;
import app.tasks.TaskRegistry;
import app.store.EventStoreTask;
import app.config.Config;
import app.logging.Logger;
import app.unit.ScreenDensity;
import app.worker.Dispatcher;
import app.worker.DispatchTask;
import app.events.EventContext;
import app.events.EventPayload;
import app.events.EventRecord;
import app.events.StoredEvent;
import app.transform.EventCodec;
import app.transform.SendListener;
import app.transform.SendRequest;
import app.transform.Transformer;
import shared.MultiTypeHolder;
import app.util2.AppUtils;
import app.io.IoExecutors;
import reader.worker.ReaderPresenter;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.text.Bidi;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * hasPending, floatValue2, getValue and isInitialized implement the three interfaces, but each
 * works only when the slots hold what that method casts them to.
 */
public final class TaggedHolder implements PendingCheck, ValueProvider, Lazy {
	/**
	 * Set once by each constructor; toString switches on it, printing a stack for 7, the font
	 * request for 11 and the default text otherwise.
	 */
	public final int kind;
	/**
	 * The five slots are plain Object fields written by constructors, setters and direct
	 * assignment; their meaning depends entirely on the role in use.
	 */
	public Object source;
	public Object key;
	public Object map;
	public Object list;
	public Object extra;

	/**
	 * Leaves every slot null, so they must be assigned through the public fields before any role
	 * method is called; kind 7, for example, prints key as an ArrayList in toString.
	 */
	public TaggedHolder(int kind) {
		this.kind = kind;
	}

	/**
	 * Request-builder defaults: method GET in key, an empty tag map in extra and a header builder
	 * in map; source (the url) and list (the body) stay null until set, and buildRequest throws
	 * while the url is null.
	 */
	public TaggedHolder() {
		kind = 10;
		extra = new LinkedHashMap<Class<?>, Object>();
		key = "GET";
		map = new BorderStyle((byte) 0, 7);
	}

	/**
	 * Authority, package and certificate list must be non-null, but query may be null; extra joins
	 * the three strings, so authority "a", package "p" and query "q" give "a-p-q", and a null
	 * query gives "a-p-null".
	 */
	public TaggedHolder(String providerAuthority, List certificates, String providerPackage, String query) {
		kind = 11;
		if (providerAuthority == null) {
			throw new NullPointerException();
		}
		source = providerAuthority;
		if (providerPackage == null) {
			throw new NullPointerException();
		}
		key = providerPackage;
		map = query;
		if (certificates == null) {
			throw new NullPointerException();
		}
		list = (List) certificates;
		extra = providerAuthority + "-" + providerPackage + "-" + query;
	}

	/**
	 * The deque in list receives the queued operations; source and key name where they are stored,
	 * map is the separator and extra the executor. loadQueue builds and fills an instance through
	 * this constructor.
	 */
	public TaggedHolder(SharedPreferences preferences, ScheduledThreadPoolExecutor executor) {
		kind = 9;
		list = new ArrayDeque<String>();
		source = preferences;
		key = "topic_operation_queue";
		map = ",";
		extra = executor;
	}

	/**
	 * Same kind as the request builder, but with no defaults: every slot stays null.
	 */
	public TaggedHolder(boolean ignored) {
		kind = 10;
	}

	/**
	 * Stores the five values positionally, and their types must match the later call: buildEvent
	 * expects Long, String, Application, DeviceInfo and EventLog; buildFrame expects Long, String,
	 * String, Long and Integer; get expects providers in every slot.
	 */
	public TaggedHolder(Object window, Object fingerprint, Object contentLength,
			Object eventLogs, Object modules, int kind) {
		this.kind = kind;
		this.source = window;
		this.key = fingerprint;
		this.map = contentLength;
		this.list = eventLogs;
		this.extra = modules;
	}

	/**
	 * source is the model class later passed to ViewModelProvider.get, and key, map and list
	 * produce the store, factory and extras; the three producers must be SupplierHolder instances
	 * or the casts throw. extra stays null until getValue caches the model.
	 */
	public TaggedHolder(ModelClass viewModelMap, Function0 supplierListener,
			Function0 supplierListener2, Function0 supplierListener3) {
		kind = 8;
		source = viewModelMap;
		key = (SupplierHolder) supplierListener;
		map = (SupplierHolder) supplierListener2;
		list = (SupplierHolder) supplierListener3;
	}

	public TaggedHolder(Layout mLayout) {
		kind = 5;
		source = mLayout;

		ArrayList ends = new ArrayList();

		// offsets just past each line break, ending with the text length
		int e = 0;
		// The do-while adds at least one end even for empty text. For "ab\ncd" the first search
		// finds 2 and adds 3, the next finds none and adds 5, giving [3, 5]; "ab\n" gives [3] and
		// "" gives [0].
		do {
			e = StringMatchUtils.indexOf(((Layout)source).getText(), '\n', e, false, 4);
			if (e < 0) {
				e = ((Layout)source).getText().length();
			} else {
				e++;
			}
			ends.add(e);
		} while (e < ((Layout)source).getText().length());

		// Ascending paragraph end offsets; getCursorX binary-searches them to find the paragraph
		// holding an offset.
		key = ends;

		int size = ((ArrayList)key).size();
		ArrayList voffs = new ArrayList(size);

		int i;
		for(i = 0; i < size; ++i) {
			voffs.add(null);
		}

		// One cached Bidi slot per paragraph in map and a matching computed flag in list, because
		// a cached null is a real result meaning no reordering is needed; extra stays null until
		// getCursorX allocates a character buffer.
		map = voffs;
		list = new boolean[((ArrayList)key).size()];

		i = ((ArrayList)key).size();
	}

	/**
	 * key holds the placeholder ranges (read as placeholders below despite the parameter name),
	 * map and list hold states wrapping the two callbacks, and extra ends up as the list of
	 * Segments, one per paragraph.
	 */
	public TaggedHolder(AnnotatedText annotatedText, TextHolder textHolderstyle,
			List spanStyles, ScreenDensity density, FontResolver fontFamilyResolver) {
		kind = 4;
		source = annotatedText;
		key = spanStyles;
		map = AppUtils.createState(new Callback(this, 1));
		list = AppUtils.createState(new Callback(this, 0));

		int defaultValue = SpanUtils.DEFAULT;
		int paragraphEnd = annotatedText.text.length();
		List paragraphStyles = annotatedText.paragraphStyles;
		if (paragraphStyles == null) {
			paragraphStyles = EmptyList.EMPTY;
		}

		// Walks the paragraph styles in list order, filling each gap with the base style. For text
		// of length 10 with styles on [2,5) and [7,8) it yields [0,2) base, [2,5) merged, [5,7)
		// base, [7,8) merged and [8,10) base.
		ArrayList mergedStyles = new ArrayList();
		int currentStart = 0;

		int paragraphSize;
		Range range;
		for(paragraphSize = 0; paragraphSize < paragraphStyles.size(); ++paragraphSize) {
			range = (Range) paragraphStyles.get(paragraphSize);
			ParagraphStyle paragraphStyle = (ParagraphStyle)range.item;
			int styleStart = range.start;
			if (styleStart != currentStart) {
				mergedStyles.add(new Range(textHolderstyle.paragraphStyle, currentStart, styleStart));
			}

			mergedStyles.add(new Range(textHolderstyle.paragraphStyle.merge(paragraphStyle), styleStart, range.end));
			currentStart = range.end;
		}

		if (currentStart != paragraphEnd) {
			mergedStyles.add(new Range(textHolderstyle.paragraphStyle, currentStart, paragraphEnd));
		}

		// Empty text with no styles still gets one empty paragraph [0,0), so extra is never empty.
		if (mergedStyles.isEmpty()) {
			mergedStyles.add(new Range(textHolderstyle.paragraphStyle, 0, 0));
		}

		paragraphSize = mergedStyles.size();
		ArrayList paragraphs = new ArrayList(paragraphSize);

		for(int i = 0; i < mergedStyles.size(); ++i) {
			Range paragraphRange = (Range)mergedStyles.get(i);
			int start = paragraphRange.start;
			int end = paragraphRange.end;
			String paragraphText;
			// An empty range yields "" without calling substring.
			if (start != end) {
				paragraphText = annotatedText.text.substring(start, end);
				Intrinsics.checkNotNullExpressionValue(paragraphText, "this as java.lang.String\u2026ing(startIndex, endIndex)");
			} else {
				paragraphText = "";
			}

			List paragraphSpans = SpanUtils.spansInRange(annotatedText, start, end);
			new AnnotatedText(paragraphText, paragraphSpans, null, null);
			ParagraphStyle paragraphStyle = (ParagraphStyle)paragraphRange.item;
			// A text direction equal to Integer.MIN_VALUE is replaced by the base style's
			// direction, and the other eight fields are copied unchanged.
			if (SpanFlags.areEqual(paragraphStyle.textDirection, -2147483648)) {
				paragraphStyle = new ParagraphStyle(
					paragraphStyle.textAlign,
					textHolderstyle.paragraphStyle.textDirection,
					paragraphStyle.lineHeight,
					paragraphStyle.textIndent,
					paragraphStyle.platformStyle,
					paragraphStyle.lineHeightStyle,
					paragraphStyle.lineBreak,
					paragraphStyle.hyphens,
					paragraphStyle.textMotion
				);
			}

			Object defaultStyle = TextHolder.DEFAULT;
			TextHolder paragraphTextStyle = new TextHolder(textHolderstyle.spanStyle, textHolderstyle.paragraphStyle.merge(paragraphStyle));
			List originalParagraphSpans = paragraphSpans != null ? paragraphSpans : EmptyList.EMPTY;
			// Keeps only the placeholders whose range intersects this paragraph's [start, end).
			List placeholders = (List)key;
			ArrayList paragraphPlaceholders = new ArrayList(placeholders.size());

			int rangeStart;
			for(int iPlaceholder = 0; iPlaceholder < placeholders.size(); ++iPlaceholder) {
				Object placeholderObj = placeholders.get(iPlaceholder);
				Range placeholder = (Range) placeholderObj;
				rangeStart = placeholder.start;
				int rangeEnd = placeholder.end;
				if (SpanUtils.intersects(start, end, rangeStart, rangeEnd)) {
					paragraphPlaceholders.add(placeholderObj);
				}
			}

			ArrayList adjustedPlaceholderRanges = new ArrayList(paragraphPlaceholders.size());

			int j;
			int offsetStart;
			int placeholderEnd;
			int adjustedStart;
			for(j = 0; j < paragraphPlaceholders.size(); ++j) {
				Range pr = (Range) paragraphPlaceholders.get(j);
				offsetStart = pr.start;
				placeholderEnd = pr.end;
				// A kept placeholder that crosses a paragraph edge throws; the others are shifted
				// to paragraph-relative offsets, so [12,14) in paragraph [10,20) becomes [2,4).
				if (start > offsetStart || placeholderEnd > end) {
					throw new IllegalArgumentException("placeholder can not overlap with paragraph.");
				}

				adjustedStart = offsetStart - start;
				offsetStart = placeholderEnd - start;
				adjustedPlaceholderRanges.add(new Range(pr.item, adjustedStart, offsetStart));
			}

			// Each paragraph is built from its own text, spans and shifted placeholders, and the
			// Segment keeps its absolute start and end.
			ParagraphBuilder paragraphBuilder = new ParagraphBuilder(paragraphText, paragraphTextStyle, originalParagraphSpans, adjustedPlaceholderRanges, fontFamilyResolver, density);
			paragraphs.add(new Segment(paragraphBuilder, start, end));
		}

		this.extra = paragraphs;
	}

	/**
	 * Creates the topic operation queue and fills it with the non-empty entries stored in the
	 * preferences under the queue key, split by the item separator.
	 */
	public static TaggedHolder loadQueue(SharedPreferences preferences, ScheduledThreadPoolExecutor executor) {
		TaggedHolder queue = new TaggedHolder(preferences, executor);
		ArrayDeque<String> queueItems = (ArrayDeque<String>) queue.list;
		// The deque itself is the lock, so clearing and refilling happen as one step for any code
		// that synchronizes on the same deque.
		synchronized (queueItems) {
			((ArrayDeque<String>)queue.list).clear();
			String requestsString = ((SharedPreferences)queue.source).getString((String)queue.key, "");
			// Entries load only when the stored string contains the separator, so a lone "a"
			// leaves the queue empty. "a,b,,c" loads a, b and c, and the trailing empty piece that
			// split with limit -1 keeps from "a,b," is skipped.
			if (!TextUtils.isEmpty(requestsString) && requestsString.contains((String)queue.map)) {
				final String[] requests = requestsString.split((String)queue.map, -1);
				if (requests.length == 0) {
					Log.e("FirebaseMessaging", "Corrupted queue. Please check the queue contents and item separator provided");
				}

				for (String topicOp : requests) {
					if (TextUtils.isEmpty(topicOp)) {
						continue;
					}

					((ArrayDeque<String>)queue.list).add(topicOp);
				}
			}
		}
		return queue;
	}

	/**
	 * Builds a bundle with the action and flow keys and passes it, with the context and the
	 * package name taken from RenderHandler.instance, to the static call on the client's type.
	 */
	public static void reportNoAdsFallback(Context context, String flow) {
		Bundle bundle = new Bundle();
		bundle.putString("action", "no_ads_fallback");
		bundle.putString("flow", flow);
		ld adsClient = RenderHandler.instance.adsClient;
		String packageName = RenderHandler.instance.clientInfo.packageName;
		// getClass throws NullPointerException here when the client is null, before the call is
		// made.
		adsClient.getClass();
		ld.k(context, packageName, bundle, new P1_2(adsClient, 18));
	}

	/**
	 * Multi-paragraph role: returns true at the first segment whose pending check reports true and
	 * false when none does.
	 */
	@Override
	public final boolean hasPending() {
		ArrayList spanStyles = (ArrayList) this.extra;
		int size = spanStyles.size();
		boolean isPending = false;
		for(int i = 0; i < size; ++i) {
			Segment segment = (Segment)spanStyles.get(i);
			PendingCheck check = segment.pending;
			if (check.hasPending()) {
				isPending = true;
				break;
			}
		}
		return isPending;
	}

	@Override
	public final float floatValue2() {
		return ((Number) ((Lazy)list).getValue()).floatValue();
	}

	/**
	 * Collects the name of every missing required field before throwing, so missing timestamp and
	 * app give "Missing required properties: timestamp app"; the EventLog in extra is optional.
	 */
	public Event buildEvent() {
		String missingProps = "";
		if (((Long) source) == null) {
			missingProps = missingProps.concat(" timestamp");
		}

		if (((String) key) == null) {
			missingProps = missingProps.concat(" type");
		}

		if (((Application) map) == null) {
			missingProps = Strings.concat(missingProps, " app");
		}

		if (((DeviceInfo) list) == null) {
			missingProps = Strings.concat(missingProps, " device");
		}

		if (!missingProps.isEmpty()) {
			throw new IllegalStateException("Missing required properties:".concat(missingProps));
		}
		
		return new Event((Long) source, (String) key, (Application) map, (DeviceInfo) list, (EventLog) extra);
	}

	/**
	 * Same pattern with map (a String) optional: missing pc and offset give "Missing required
	 * properties: pc offset".
	 */
	public Frame buildFrame() {
		String missingProps = "";
		if (((Long) source) == null) {
			missingProps = missingProps.concat(" pc");
		}

		if (((String) key) == null) {
			missingProps = missingProps.concat(" symbol");
		}

		if (((Long) list) == null) {
			missingProps = Strings.concat(missingProps, " offset");
		}

		if (((Integer) extra) == null) {
			missingProps = Strings.concat(missingProps, " importance");
		}

		if (!missingProps.isEmpty()) {
			throw new IllegalStateException("Missing required properties:".concat(missingProps));
		}

		return new Frame((Long) source, (String) key, (String) map, (Long) list, (Integer) extra);
	}

	/**
	 * Uses the slots set by the no-argument constructor, setMethod, setHeader and putTag; the
	 * method string is not re-checked here.
	 */
	public CacheManager buildRequest() {
		HttpUrl url = (HttpUrl) this.source;
		String method = (String) key;
		BorderStyle headers = (BorderStyle) this.map;
		RequestBody body = (RequestBody) this.list;
		Map<Class<?>, Object> tags = (Map<Class<?>, Object>) this.extra;

		if (url == null) {
			throw new IllegalStateException("url == null");
		}

		Headers headersBuilt = headers.build();

		byte[] emptyBytes = TimeoutUtils.EMPTY_BYTES;
		Intrinsics.checkNotNullParameter(tags, "<this>");

		Map immutableTags;
		// The tags are copied into an unmodifiable map that keeps insertion order, so later putTag
		// calls do not change a request already built; an empty map uses the shared empty
		// constant.
		if (tags.isEmpty()) {
			immutableTags = MapUtils.EMPTY;
		} else {
			immutableTags = Collections.unmodifiableMap(new LinkedHashMap<Class<?>, Object>(tags));
			Intrinsics.checkNotNullExpressionValue(immutableTags, "{\n    Collections.unmodi\u2026(LinkedHashMap(this))\n  }");
		}

		return new CacheManager(url, method, headersBuilt, body, immutableTags);
	}

	/**
	 * Image-loading role: source is the presenter, map maps url to thread, key lists pending
	 * threads, list maps url to chapter indexes and extra maps chapter index to urls. The request
	 * is left alone when the url is no longer tracked or the view is gone; otherwise it is
	 * removed.
	 */
	public void retryLoad(final String url, boolean repeat) {
		HashMap<String, Thread> temp = (HashMap<String, Thread>) this.map;
		try {
			if (((ReaderPresenter)source) != null && (temp.get(url) == null ||
					((ReaderPresenter)source).getView() == null)) {
				return;
			}
			removeRequest(url);
		} catch (OutOfMemoryError outOfMemoryError) {
			((ReaderPresenter)source).controller.getImageCache().getClass();
			// When memory runs out and the cache holds bitmaps, the cache is cleared and the call
			// repeats; with nothing to free, the error is reported and the request dropped.
			if (BitmapCache.hasBitmaps()) {
				((ReaderPresenter)source).controller.getImageCache().clear();
				retryLoad(url, repeat);
			} else {
				((ReaderPresenter)source).controller.getErrorHandler().report(outOfMemoryError, false);
				removeRequest(url);
			}
		} catch (Exception exception) {
			if (((ReaderPresenter)source) != null && (temp.get(url) == null ||
					((ReaderPresenter)source).getView() == null)) {
				return;
			}
			((ReaderPresenter)source).controller.getErrorHandler().report(exception, false);
			removeRequest(url);
		}
	}

	/**
	 * Type 3 decodes the file at url, type 2 goes through NetworkBitmap with quality, index and
	 * entry, and any other type leaves the bitmap null, so the request is just removed.
	 */
	public void decodeBitmap(byte type, String entry, String url, int quality, int index, boolean zipped) {
		Bitmap bitmap = null;
		HashMap<String, Thread> temp = (HashMap<String, Thread>) this.map;
		try {
			if (type == 3) {
				bitmap = BitmapFactory.decodeFile(url);
			} else if (type == 2) {
				bitmap = NetworkBitmap.decode(quality, index, entry, url);
			}

			// Checked after decoding, so a request cancelled while decoding does not put its
			// bitmap into the cache.
			if (((ReaderPresenter)source) != null && (temp.get(url) == null ||
					((ReaderPresenter)source).getView() == null)) {
				return;
			}
			// A decoded bitmap is cached under its url before the request is removed, and an
			// update is dispatched only for non-zipped sources.
			if (bitmap != null) {
				((ReaderPresenter)source).controller.getImageCache().put(url, bitmap);
				removeRequest(url);
				if (!zipped) {
					((ReaderPresenter)source).dispatch(-268435456, null);
				}
			} else {
				removeRequest(url);
			}
		} catch (OutOfMemoryError outOfMemoryError) {
			((ReaderPresenter)source).controller.getImageCache().getClass();
			// Out of memory with cached bitmaps clears the cache and decodes again with the same
			// arguments; otherwise the error is reported and the request dropped.
			if (BitmapCache.hasBitmaps()) {
				((ReaderPresenter)source).controller.getImageCache().clear();
				decodeBitmap(type, entry, url, quality, index, zipped);
			} else {
				((ReaderPresenter)source).controller.getErrorHandler().report(outOfMemoryError, false);
				removeRequest(url);
			}
		} catch (Exception exception) {
			if (((ReaderPresenter)source) != null && (temp.get(url) == null ||
					((ReaderPresenter)source).getView() == null)) {
				return;
			}
			((ReaderPresenter)source).controller.getErrorHandler().report(exception, false);
			removeRequest(url);
		}
	}

	/**
	 * Resolves every provider on each call, so each call returns a new Dispatcher.
	 */
	@Override
	public Object get() {
		Executor executor = (Executor) ((Provider) source).get();
		Config config = (Config) ((Provider) key).get();
		TaskRegistry taskRegistry = (TaskRegistry) ((ProviderRef) map).get();
		EventStoreTask eventStoreTask = (EventStoreTask) ((Provider) list).get();
		Logger logger = (Logger) ((Provider) extra).get();
		return new Dispatcher(executor, config, taskRegistry, eventStoreTask, logger);
	}

	/**
	 * The first call invokes the three producers, asks a new ViewModelProvider for the model class
	 * and caches the model in extra; later calls return the cached instance without invoking the
	 * producers.
	 */
	@Override
	public Object getValue() {
		ViewModel instance = (ViewModel)extra;
		if (instance == null) {
			Function0 storeProducer = (Function0) (SupplierHolder)key;
			Function0 factoryProducer = (Function0) (SupplierHolder)map;
			Function0 extrasProducer = (Function0) (SupplierHolder)list;
			ViewModelStore store = (ViewModelStore) storeProducer.invoke();
			ViewModelProvider.Factory factory = (ViewModelProvider.Factory) factoryProducer.invoke();
			CreationExtras extras = (CreationExtras) extrasProducer.invoke();

			Intrinsics.checkNotNullParameter(store, "store");
			Intrinsics.checkNotNullParameter(factory, "factory");
			Intrinsics.checkNotNullParameter(extras, "extras");

			ViewModelProvider provider = new ViewModelProvider(store, factory, extras);
			instance = provider.get((kotlin.reflect.KClass) source);
			this.extra = instance;
		}

		return (Object)instance;
	}

	@Override
	public boolean isInitialized() {
		// True once getValue has stored a model.
		return extra != null;
	}

	/**
	 * Holds this instance's lock, then the presenter's (or this again when source is null), so it
	 * cannot interleave with removeRequest. Each tracked thread is interrupted, a failing
	 * interrupt is printed without stopping the loop, and then the url-to-thread, url-to-chapters
	 * and chapter-to-urls maps are cleared.
	 */
	public synchronized void interruptAll() {
		HashMap<String, Thread> temp = (HashMap<String, Thread>) this.map;
		synchronized (source != null ? source : this) {
		if (temp != null) {
			Iterator it = ((HashMap<String, Thread>)this.map).values().iterator();
			while (it.hasNext()) {
				try {
					((Thread)it.next()).interrupt();
				} catch (Exception exception) {
					exception.printStackTrace();
				}
			}
			((HashMap)map).clear();
			((HashMap)list).clear();
			((HashMap)extra).clear();
		}
		}
	}

	/**
	 * Returns the QName cached for the qualified name in the current scope, creating and caching it
	 * when it is not there yet. A prefixed qualified name gets a namespace for the given URI, an
	 * unprefixed one gets no namespace.
	 */
	public QName getOrCreateQName(String namespaceUri, String localName, String qualifiedName) {
		if (qualifiedName == null) qualifiedName = localName;
		// list caches the current scope's name map. When it is null, an empty scope stack in key
		// selects the global map in extra; otherwise the top entry of the parallel cache list in
		// map is used, created on first use.
		if ((Map) this.list == null) {
			int pos = ((ArrayList) key).size() - 1;
			if (pos < 0) {
				this.list = (HashMap) extra;
			} else if ((this.list = (Map) ((ArrayList) map).get(pos)) == null) {
				((ArrayList) map).set(pos, this.list = (Map) new HashMap());
			}
		}

		Map cache = (Map) this.list;
		// The cache is keyed by qualified name alone, so a second request for the same name in the
		// same scope returns the first QName even if its namespace URI differs.
		QName answer = (QName) cache.get(qualifiedName);
		if (answer == null) {
			if (localName == null) localName = qualifiedName;
			if (namespaceUri == null) namespaceUri = "";
			int index = qualifiedName.indexOf(":");
			String prefix = "";
			Namespace namespace = null;
			// Only a colon after the first character counts as a prefix. "x:item" with a blank
			// local name gives prefix "x" and local name "item", while ":a" is treated as
			// unprefixed and keeps ":a" whole.
			if (index > 0) {
				prefix = qualifiedName.substring(0, index);
				namespace = ((DocumentFactory) source).createNamespace(prefix, namespaceUri);
				if (localName.trim().length() == 0) localName = qualifiedName.substring(index + 1);
			} else {
				namespace = Namespace.NO_NAMESPACE;
				if (localName.trim().length() == 0) localName = qualifiedName;
			}
			if (prefix != null) {
				prefix.length();
			}
			answer = ((DocumentFactory) source).createQName(localName, namespace);
			cache.put(qualifiedName, answer);
		}
		return answer;
	}

	/**
	 * Clamps the offset to its line's end, then returns the primary horizontal position when
	 * adjust is set and the secondary one otherwise.
	 */
	public float getHorizontalOffset(int curOff, boolean adjust) {
		Layout mLayout = (Layout) source;
		int curLine = mLayout.getLineForOffset(curOff);
		int end = mLayout.getLineEnd(curLine);
		if (curOff > end) {
			curOff = end;
		}

		if (adjust) {
			return mLayout.getPrimaryHorizontal(curOff);
		} else {
			return mLayout.getSecondaryHorizontal(curOff);
		}
	}

	public float getCursorX(int curOff, boolean adjust, boolean left) {
		if (!left) {
			return getHorizontalOffset(curOff, adjust);
		}

		Layout mLayout = (Layout) source;
		int line;
		if (curOff <= 0) {
			line = 0;
		} else if (curOff >= mLayout.getText().length()) {
			line = mLayout.getLineCount() - 1;
		} else {
			line = mLayout.getLineForOffset(curOff);

			// ambiguous offset
			int lstart = mLayout.getLineStart(line);
			int lend = mLayout.getLineEnd(line);
			if (lstart == curOff || lend == curOff) {
				if (lstart != curOff) {
					if (!left) {
						line++;
					}
				} else if (left) {
					line--;
				}
			}
		}
		int start = mLayout.getLineStart(line);
		int end = mLayout.getLineEnd(line);
		// Only an offset at a line edge needs bidi handling; an offset inside the line falls
		// through to getHorizontalOffset at the end.
		if (curOff == start || curOff == end) {

			if (curOff == 0 || curOff == mLayout.getText().length()) {
				return getHorizontalOffset(curOff, adjust);
			}

			ArrayList ends = (ArrayList) key;

			// A found end means the offset begins the next paragraph; otherwise the decoded
			// insertion point is the paragraph holding it. With ends [3,5] and offset 3, k is 0
			// and segment is 1; the left check below then moves it back to 0.
			int k = BinarySearch.searchIndex(ends, curOff);
			int segment;
			if (k < 0) {
				segment = -(k + 1);
			} else {
				segment = k + 1;
			}

			// Handle cursorIndex in the start of a segment
			if (left && segment > 0 && curOff == ((Number) ends.get(segment - 1)).intValue()) {
				segment--;
			}

			// The direction of the paragraph's first line, used as the base direction for the
			// choices below.
			boolean rtl = mLayout.getParagraphDirection(mLayout.getLineForOffset(segment == 0 ? 0 : ((Number) ends.get(segment - 1)).intValue())) == Layout.DIR_RIGHT_TO_LEFT;

			// n is the line end moved back over trailing whitespace; ls and le2 express the line
			// relative to its paragraph, as createLineBidi expects.
			int n = findWordStart(end, start);

			int ps = segment == 0 ? 0 : ((Number) ends.get(segment - 1)).intValue();

			// line start and trimmed line end, relative to the paragraph start
			int ls = start - ps;
			int le2 = n - ps;

			// the paragraph's Bidi is computed once and cached per segment
			boolean[] bs = (boolean[]) list;
			ArrayList ds = (ArrayList) map;
			Bidi bidi;
			if (bs[segment]) {
				bidi = (Bidi) ds.get(segment);
			} else {
				int segStart = segment == 0 ? 0 : ((Number) ends.get(segment - 1)).intValue();
				int segEnd = ((Number) ends.get(segment)).intValue();
				int len = segEnd - segStart;
				char[] blockChs = (char[]) extra;
				// The shared buffer is reused across paragraphs and replaced only when it is
				// shorter than this paragraph.
				if (blockChs == null || blockChs.length < len) {
					blockChs = new char[len];
				}

				TextUtils.getChars(mLayout.getText(), segStart, segEnd, blockChs, 0);
				// A Bidi is kept only when the text needs bidi handling and has more than one run;
				// otherwise null is cached. The last argument of 1 or 0 selects a right-to-left or
				// left-to-right base direction.
				if (Bidi.requiresBidi(blockChs, 0, len)) {
					boolean isRtl = mLayout.getParagraphDirection(mLayout.getLineForOffset(segment == 0 ? 0 : ((Number) ends.get(segment - 1)).intValue())) == Layout.DIR_RIGHT_TO_LEFT;
					bidi = new Bidi(blockChs, 0, null, 0, len, isRtl ? 1 : 0);
					if (bidi.getRunCount() == 1) {
						bidi = null;
					}
				} else {
					bidi = null;
				}
				ds.set(segment, bidi);
				bs[segment] = true;
				// a buffer kept by a Bidi is not reused
				if (bidi != null) {
					// If the kept Bidi holds the shared buffer, extra is reset to null; if it
					// holds a newly allocated buffer, extra keeps its old buffer.
					blockChs = blockChs == extra ? null : (char[]) extra;
				}
				extra = blockChs;
			}

			if (bidi != null) {
				bidi = bidi.createLineBidi(ls, le2);
			}
			Bidi lineBidi = bidi;
			// Without several runs the cursor sits at one of the line edges.
			if (lineBidi == null || lineBidi.getRunCount() == 1) {
				boolean lrtl = mLayout.isRtlCharAt(start);
				// Two flips choose the edge: one when adjust is set or the paragraph and
				// first-character directions match, one when the offset is the line end. For
				// left-to-right text with adjust off at the line start, rtl becomes true and the
				// line's left edge is returned.
				if (adjust || rtl == lrtl) {
					rtl = !rtl;
				}
				if (curOff != start) {
					rtl = !rtl;
				}
				return rtl ? mLayout.getLineLeft(line) : mLayout.getLineRight(line);
			}

			// Runs use absolute offsets, and an odd embedding level marks a right-to-left run;
			// reorderVisually then sorts them into visual order from left to right.
			BidiRun[] runs = new BidiRun[lineBidi.getRunCount()];
			for (int r = 0; r < runs.length; ++r) {
				runs[r] = new BidiRun(
						start + lineBidi.getRunStart(r),
						start + lineBidi.getRunLimit(r),
						(lineBidi.getRunLevel(r) % 2) == 1);
			}

			byte[] levels = new byte[lineBidi.getRunCount()];
			for (int r = 0; r < levels.length; ++r) {
				levels[r] = (byte) lineBidi.getRunLevel(r);
			}

			Bidi.reorderVisually(levels, 0, runs, 0, runs.length);


			// The cursor takes the nearest edge of the visually adjacent run, or the line's left
			// or right edge when the run is visually first or last.
			if (curOff == start) {
				int pos = 0;

				for (; pos < runs.length; ++pos) {
					if (runs[pos].start == curOff) {
						break;
					}
				}
				BidiRun run = runs[pos];
				boolean left2 = (adjust || rtl == run.rtl) ? !rtl : rtl;

				if (pos == 0 && left2) {
					return mLayout.getLineLeft(line);
				} else if (pos == runs.length - 1 && !left2) {
					return mLayout.getLineRight(line);
				}
				return left2 ? mLayout.getPrimaryHorizontal(runs[pos - 1].start)
						: mLayout.getPrimaryHorizontal(runs[pos + 1].start);

			} else {
				int pos = 0;
				int curOff2 = curOff;
				// An offset past the trimmed end is moved back over whitespace so that it matches
				// a run end.
				if (curOff2 > n) {
					curOff2 = findWordStart(curOff2, start);
				}
				for (; pos < runs.length; ++pos) {
					if (runs[pos].end == curOff2) {
						break;
					}
				}
				BidiRun run = runs[pos];
				boolean left2 = (!adjust && rtl != run.rtl) ? !rtl : rtl;
				if (pos == 0 && left2) {
					return mLayout.getLineLeft(line);
				} else if (pos == runs.length - 1 && !left2) {
					return mLayout.getLineRight(line);
				}

				return left2 ? mLayout.getPrimaryHorizontal(runs[pos - 1].end)
						: mLayout.getPrimaryHorizontal(runs[pos + 1].end);
			}
		}
		return getHorizontalOffset(curOff, adjust);
	}

	/**
	 * Validates name and value, then replaces every existing value for the name with this single
	 * value; getClass throws early if the header builder is null.
	 */
	public void setHeader(String name, String value) {
		Intrinsics.checkNotNullParameter(value, "value");
		BorderStyle style = (BorderStyle) this.map;
		style.getClass();
		HeaderValidator.checkName(name);
		HeaderValidator.checkValue(value, name);
		style.removeAll(name);
		style.add(name, value);
	}

	// Moves off back over trailing whitespace, but not below min.
	public int findWordStart(int off, int min) {
		// Whitespace here is space, newline, U+1680, U+2000 to U+200A except U+2007, U+205F and
		// U+3000; tab is not included. For text "ab  " with off 4 and min 0 the result is 2.
		for (; off > min; off--) {
			char charAt = ((Layout) source).getText().charAt(off - 1);
			if (charAt != ' ' && charAt != '\n' && charAt != '\u1680'
					&& (Intrinsics.compare(charAt, 8192) < 0 || Intrinsics.compare(charAt, 8202) > 0 || charAt == '\u2007')
					&& charAt != '\u205f' && charAt != '\u3000') {
				break;
			}
		}
		return off;
	}

	/**
	 * Rejects an empty method, requires a body for POST, PUT, PATCH, PROPPATCH and REPORT, and
	 * rejects a body for methods that HttpMethods does not permit one for; ("GET", null) is
	 * accepted, while ("POST", null) throws "method POST must have a request body.".
	 */
	public void setMethod(String method, RequestBody body) {
		Intrinsics.checkNotNullParameter(method, "method");
		if (method.length() <= 0) {
			throw new IllegalArgumentException("method.isEmpty() == true");
		}

		if (body == null) {
			if (method.equals("POST") || method.equals("PUT") || method.equals("PATCH") || method.equals("PROPPATCH") || method.equals("REPORT")) {
				String message = HashUtils.concat("method ", method, " must have a request body.");
				throw new IllegalArgumentException(message.toString());
			}
		} else if (!HttpMethods.permitsRequestBody(method)) {
			String message = HashUtils.concat("method ", method, " must not have a request body.");
			throw new IllegalArgumentException(message.toString());
		}

		this.key = method;
		this.list = body;
	}

	public void removeRequest(String url) {
		// All four collections change under the presenter's lock, the same lock interruptAll
		// takes.
		synchronized (((ReaderPresenter)source)) {
			if ((HashMap)map != null) {
				Thread thread = (Thread) ((HashMap)map).remove(url);
				((ArrayList)key).remove(thread);
				List requestUrls = (List)((HashMap)list).remove(url);

				List chapterIndexesToClear = null;
				// Removes the url from each chapter it was requested for, dropping chapters left
				// with no urls and collecting their indexes for the dispatch below.
				for (int i = 0; i < requestUrls.size(); i++) {
					Integer chapterIndex = (Integer)requestUrls.get(i);
					chapterIndex.getClass();
					List urls = (List) ((HashMap)extra).get(chapterIndex);
					urls.remove(url);
					if (urls.size() == 0) {
						((HashMap)extra).remove(chapterIndex);
						if (chapterIndexesToClear == null) {
							chapterIndexesToClear = new ArrayList();
						}
						chapterIndexesToClear.add(chapterIndex);
					}
				}

				// While threads are pending, the first url of the current chapter has its thread
				// started, which puts that chapter ahead of the others; if the chapter has none,
				// the last pending entry runs on the IO executor.
				if (((ArrayList)key).size() > 0) {
					List urls = (List)((HashMap)extra).get(((ReaderPresenter)source).reader.getCurrentChapter());
					if (urls != null && urls.size() > 0) {
						((Thread)((HashMap)map).get(urls.get(0))).start();
					} else {
						IoExecutors.executor().execute((Runnable)((ArrayList)key).get(((ArrayList)key).size() - 1));
					}
				}

				if (chapterIndexesToClear != null && chapterIndexesToClear.size() > 0) {
					if (chapterIndexesToClear.contains(((ReaderPresenter)source).reader.getCurrentChapter())) {
						((ReaderPresenter)source).dispatch(536870922, null);
					}
					((ReaderPresenter)source).dispatch(27, chapterIndexesToClear);
				}

				if (((HashMap)map).size() == 0) {
					((ReaderPresenter)source).dispatch(26, Boolean.FALSE);
				}
			}
		}
	}

	/**
	 * source is the base event, key the transport name, map the codec, list the transformer and
	 * extra the context with clocks and dispatcher; a null transformer throws before any work.
	 */
	public void transformAndSend(SendRequest<Object> request, SendListener listener) {
		Transformer transformer = (Transformer) this.list;
		if (transformer == null) {
			throw new NullPointerException("Null transformer");
		}
		EventCodec eventCodec = (EventCodec) this.map;

		// The event is copied with the request's priority, and the record takes both clock
		// readings at this moment along with the transformed payload bytes.
		StoredEvent event = ((StoredEvent)this.source).withPriority(request.priority);
		CacheManager builder = new CacheManager(16);
		builder.metadata = new HashMap<String, String>();
		builder.eventMillis = ((EventContext)this.extra).eventClock.getTime();
		builder.uptimeMillis = ((EventContext)this.extra).uptimeClock.getTime();
		builder.transportName = (String) this.key;

		EventRecord record;
		byte[] bs;

		bs = (byte[]) transformer.apply(request.payload);

		builder.payload = new EventPayload(eventCodec, bs);
		builder.code = null;

		record = builder.build();

		Dispatcher dispatcher = (Dispatcher) ((EventContext)this.extra).dispatcher;
		dispatcher.getClass();

		// Sending happens on the dispatcher's executor, so the method returns before the send
		// runs; getClass above throws early if there is no dispatcher.
		DispatchTask task = new DispatchTask(dispatcher, event, listener, record, 0);
		dispatcher.executor.execute(task);
	}

	/**
	 * A null tag removes any entry for the type. Otherwise the tag is cast with type.cast, which
	 * throws ClassCastException for a mismatched value, and it replaces any earlier tag of the
	 * same type.
	 */
	public void putTag(Class type, Object tag) {
		Intrinsics.checkNotNullParameter(type, "type");

		if (tag == null) {
			((LinkedHashMap)extra).remove(type);
		} else {
			if (((LinkedHashMap)extra).isEmpty()) {
				this.extra = new LinkedHashMap<Class<?>, Object>();
			}

			Map tags = (LinkedHashMap)extra;
			Object castTag = type.cast(tag);
			Intrinsics.checkNotNull(castTag);
			tags.put(type, castTag);
		}
	}

	@Override
	public String toString() {
		switch (kind) {
			case 7: {
				return super.toString() + " Stack: " + ((ArrayList)key).toString();
			}

			// Prints each certificate set in brackets, each certificate as a quoted Base64 string
			// with flag 0 (the default encoding); one set with one certificate prints as [ "..."
			// ], followed by the fixed "}mCertificatesArray: 0" suffix.
			case 11: {
				StringBuilder sb = new StringBuilder();
				sb.append("FontRequest {" +
						"mProviderAuthority: " + ((String) source) +
						", mProviderPackage: " + ((String) key) +
						", mQuery: " + ((String) map) +
						", mCertificates:");
				for (int i = 0; i < ((List) list).size(); i++) {
					sb.append(" [");
					List set = (List) ((List) list).get(i);
					for (int j = 0; j < set.size(); j++) {
						sb.append(" \"");
						sb.append(Base64.encodeToString((byte[])set.get(j), 0));
						sb.append("\"");
					}
					sb.append(" ]");
				}
				sb.append("}" +
						"mCertificatesArray: 0");
				return sb.toString();
			}

			default: {
				return super.toString();
			}
		}
	}
}

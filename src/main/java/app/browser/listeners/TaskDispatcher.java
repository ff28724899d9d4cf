/*
 * Routes many unrelated callback interfaces through one class: each instance holds a payload and
 * an integer kind, and every callback casts the payload to the type it expects, with kind choosing
 * a branch where one method serves several roles. The callbacks cover codec scoring, DRM error
 * delivery, an HTTP upload with gzip bodies, cursor grouping and decoding, tab actions,
 * deferred-value setup, player events, page refresh, single-value emission, impression logging,
 * trigger matching, task continuations, database access and decoder buffer recycling. A kind that
 * does not fit its payload fails with a ClassCastException at the first cast. The instance keeps
 * no state beyond its two final fields; all work reads or changes the payload.
 */
package app.browser.listeners;

import storage.BlobDecoder;

import android.database.Cursor;
import android.util.Log;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import analytics.AnalyticsHolder;

import analyticsapi.AnalyticsBridge;

import analyticsevents.AnalyticsSubscriber;

import campaignproto.Campaign;

import campaigns.BannerCampaign;
import campaigns.CampaignMessage;
import campaigns.CardCampaign;
import campaigns.ImageCampaign;
import campaigns.ModalCampaign;

import captions.CaptionDecoder;

import cct.TransportBackend;

import cctmodel.UploadResponse;

import codec.CodecInfo;
import codec.CodecUtil;

import com.sytevio.safe.browser.privatebrowser.browsers.BrowserActivity;
import com.sytevio.safe.browser.privatebrowser.browsers.BrowserFragment;
import com.sytevio.safe.browser.privatebrowser.browsers.NewsBrowserActivity;
import com.sytevio.safe.browser.privatebrowser.browsers.TabActivity;
import com.sytevio.safe.browser.privatebrowser.browsers.TabsAdapter;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import core.CallableDispatcher;
import core.QuerySnapshotData;

import crashlytics.CrashReport;

import decoder.BaseDecoder;
import decoder.OutputBuffer;

import deferred.DeferredValue;
import deferred.ValueProvider;

import dispatch.RunnableDispatcher;

import drm.DrmEvents;

import encoders.EncodingException;

import events.EventCallback;

import handlers.FunctionDispatcher;

import inapp.ImpressionEvent;
import inapp.ListenerManager;
import inapp.MessageStreamManager;
import inapp.MetricsLogger;
import inapp.TriggerEvent;
import inapp.TriggerMapper;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import logging.Logs;

import mediautil.EventFlags;
import mediautil.ListenerRegistry;
import mediautil.ValueConsumer;

import ndk.NativeComponent;
import ndk.NativeComponentHolder;

import persistence.DatabaseHelper;
import persistence.EventStore;
import persistence.StoreTask;

import playback.MediaInfo;
import playback.PlaybackController;
import playback.PlaybackEngine;
import playback.TrackFormat;

import query.QueryResult;

import rx.Action;
import rx.Condition;
import rx.Mapper;

import rxdisposal.DisposalState;

import rxinternal.Defaults;

import rxmaybe.CallableSource;
import rxmaybe.ChainedSource;

import rxresources.Releasable;

import rxsingle.CreateSingle;

import rxsource.ResultEmitter;

import subtitle.SubtitleBuffer;
import subtitle.SubtitleParser;

import sync.SyncGuard;

import tasks.SuccessDispatcher;

import triggerproto.Trigger;

import util.Diagnostics;

public final class TaskDispatcher implements SwipeRefreshLayout.OnRefreshListener, TabsAdapter.TabListener,
  SyncGuard.CriticalSection, EventStore.Transform, EventStore.Producer, ListenerRegistry.Event,
  ListenerRegistry.FinishedEvent, ValueConsumer, CodecUtil.ScoreProvider, OutputBuffer.Owner,
  DeferredValue.Handler, Continuation, EventCallback, Action, Mapper, OnSuccessListener, Condition,
  OnCompleteListener {

  /**
   * Target of every callback; its required type depends on the method and, where one method has
   * several branches, on kind, e.g. a TabActivity for onTabAction or a TransportBackend for apply
   * with kind 3.
   */
  public final Object payload;
  // Selects which of the implemented callbacks this instance serves.
  public final int kind;

  // region Constructor
  public TaskDispatcher(Object p, int k) {
    this.payload = p;
    this.kind = k;
  }
  // endregion

  @Override public int score(Object j) {
    // Scores a codec for the payload's format: 1 when it is supported, 0 when it is not, and -1
    // when the codec query throws.
    TrackFormat spec = (TrackFormat) this.payload;
    try {
      return ((CodecInfo) j).isFormatSupported(spec) ? 1 : 0;
    } catch (CodecUtil.QueryException e) {
      return -1;
    }
  }

  @Override public void accept(Object c) {
    DrmEvents.Listener consumer = (DrmEvents.Listener) c;
    // The payload is the error to report; every listener passed in receives the same exception.
    Exception e = (Exception) this.payload;
    consumer.onError(e);
  }

  /**
   * Kind picks the mapping: 3 performs an upload request, 6 groups cursor rows, 22 decodes a blob
   * row, and any other kind builds a source chain for a trigger. Any Throwable, checked or not,
   * leaves through sneakyThrow unchanged.
   */
  @Override public Object apply(Object i) {
    try {
      switch (this.kind) {
        case (3): {
          TransportBackend backend = (TransportBackend) this.payload;
          TransportBackend.Request request = (TransportBackend.Request) i;
          URL url = request.url;
          if (Log.isLoggable(Logs.tag("CctTransportBackend"), Log.INFO)) {
            String.format("Making request to: %s", url);
          }
          HttpURLConnection conn = (HttpURLConnection) request.url.openConnection();
          // The connect timeout is fixed at 30 seconds; the read timeout comes from the backend.
          conn.setConnectTimeout(30000);
          conn.setReadTimeout(backend.readTimeout);
          conn.setDoOutput(true);
          // Redirects are not followed, so a 301, 302 or 307 reaches the status check below and
          // its Location is handed back to the caller.
          conn.setInstanceFollowRedirects(false);
          conn.setRequestMethod("POST");
          conn.setRequestProperty(
            "User-Agent", String.format("datatransport/%s android/", "3.1.6"));
          conn.setRequestProperty("Content-Encoding", "gzip");
          conn.setRequestProperty("Content-Type", "application/json");
          conn.setRequestProperty("Accept-Encoding", "gzip");
          String str = request.apiKey;
          if (str != null) {
            conn.setRequestProperty("X-Goog-Api-Key", str);
          }

          // The nested handlers close the gzip stream and then the connection stream on both
          // success and failure, attaching close errors as suppressed to the first error. Closing
          // the gzip stream writes its trailer, so it must close before the response is read.
          try {
            OutputStream os = conn.getOutputStream();
            try {
              OutputStream gzip = new GZIPOutputStream(os);
              try {
                backend.encoder.encode(new BufferedWriter(new OutputStreamWriter(gzip)), request.batch);
              } catch (Throwable b) {
                try {
                  gzip.close();
                } catch (Throwable b2) {
                  b.addSuppressed(b2);
                }
                throw b;
              }
              gzip.close();
            } catch (Throwable b) {
              if (os != null) {
                try {
                  os.close();
                } catch (Throwable b2) {
                  b.addSuppressed(b2);
                }
              }
              throw b;
            }
            if (os != null) {
              os.close();
            }
          } catch (ConnectException | UnknownHostException e) {
            Log.isLoggable(Logs.tag("CctTransportBackend"), Log.ERROR);
            return new TransportBackend.Response(500, null, 0);
          } catch (EncodingException | IOException e) {
            Log.isLoggable(Logs.tag("CctTransportBackend"), Log.ERROR);
            return new TransportBackend.Response(400, null, 0);
          }

          // An I/O failure from here on is not mapped to a status and propagates through
          // sneakyThrow.
          int code = conn.getResponseCode();
          if (Log.isLoggable(Logs.tag("CctTransportBackend"), Log.INFO)) {
            String.format("Status Code: %d", code);
          }
          String responseContentType = conn.getHeaderField("Content-Type");
          Logs.debug(
            "CctTransportBackend", "Content-Type: %s", responseContentType);
          String contentEncoding = conn.getHeaderField("Content-Encoding");
          Logs.debug("CctTransportBackend", "Content-Encoding: %s", contentEncoding);
          // Example: 200 parses the body for nextRequestMillis, 404 returns 404 without reading
          // the body, and 302 falls through to the Location lookup.
          if (code != 302 && code != 301 && code != 307) {
            if (code != 200) {
              return new TransportBackend.Response(code, null, 0);
            }

            InputStream inputStream = conn.getInputStream();
            TransportBackend.Response res;
            try {
              // The body is unzipped only when the response says gzip; the streams close in the
              // same nested order as on the request side.
              InputStream decoded =
                "gzip".equals(conn.getHeaderField("Content-Encoding"))
                  ? new GZIPInputStream(inputStream)
                  : inputStream;
              try {
                long nextTime =
                  UploadResponse.parse(new BufferedReader(new InputStreamReader(decoded)))
                    .nextRequestMillis;
                res = new TransportBackend.Response(code, null, nextTime);
              } catch (Throwable b1) {
                if (decoded != null) {
                  try {
                    decoded.close();
                  } catch (Throwable b2) {
                    b1.addSuppressed(b2);
                  }
                }
                throw b1;
              }
              if (decoded != null) {
                decoded.close();
              }
            } catch (Throwable b) {
              if (inputStream != null) {
                try {
                  inputStream.close();
                } catch (Throwable b2) {
                  b.addSuppressed(b2);
                }
              }
              throw b;
            }

            if (inputStream != null) {
              inputStream.close();
            }

            return res;
          }

          responseContentType = conn.getHeaderField("Location");
          // A missing Location header makes new URL throw, and that exception leaves through
          // sneakyThrow.
          URL parsedRequest = new URL(responseContentType);
          return new TransportBackend.Response(code, parsedRequest, 0);
        }
        case (6): {
          // Fills the payload map in place, keyed by the row's long id in column 0, and returns
          // null. Example: rows (5,a,x) and (5,b,y) leave key 5 mapped to a set of two Metadata
          // built from columns 1 and 2; an id seen for the first time gets a fresh HashSet.
          Map map = (Map) this.payload;
          Cursor cursor = (Cursor) i;
          while (cursor.moveToNext()) {
            long id = cursor.getLong(0);
            Set set = (Set) map.get(id);
            if (set == null) {
              set = new HashSet<>();
              map.put(id, set);
            }
            set.add(new EventStore.Metadata(cursor.getString(1), cursor.getString(2)));
          }
          return null;
        }
        case (22): {
          BlobDecoder c = (BlobDecoder) this.payload;
          Cursor l = (Cursor) i;
          // Column 1 supplies the int and column 0 the blob; the cursor must already be positioned
          // on a row.
          return c.decode(l.getInt(1), l.getBlob(0));
        }
        default: {
          TriggerMapper t = (TriggerMapper) this.payload;
          TriggerEvent fiamTrigger = (TriggerEvent) i;
          MessageStreamManager inAppMessageStreamManager = t.streamManager;
          // The trigger and the payload's stream manager are captured by both the callable and the
          // function dispatcher of the chain.
          return new ChainedSource(new CallableSource(new CallableDispatcher(1, inAppMessageStreamManager, fiamTrigger)),
            Defaults.noOp, new FunctionDispatcher(18, t, fiamTrigger));
        }
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * For CLOSE, the tab is removed before the list is redrawn, so every card takes its new
   * position. Actions other than CLOSE and OPEN are ignored, and a null action throws.
   */
  @Override public void onTabAction(BrowserFragment fragment, int position, String action) {
    TabActivity tabActivity = (TabActivity) this.payload;
    if (action.equals("CLOSE")) {
      tabActivity.tabs.remove(position);
      tabActivity.adapter.notifyDataSetChanged();
    }

    if (action.equals("OPEN")) {
      tabActivity.returnResult(position, "OPEN");
    }
  }

  @Override public void onAvailable(ValueProvider task) {
    switch (this.kind) {
      // Kind 14 stores a native component and kind 18 an analytics bridge in the holder; any other
      // kind sets a subscriber's bridge under its lock.
      case (14): { NativeComponentHolder b = (NativeComponentHolder) this.payload;
        Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
        b.component.set((NativeComponent) task.get());
        break;
      }
      case (18): { AnalyticsHolder session = (AnalyticsHolder) this.payload;
        AnalyticsBridge event  = (AnalyticsBridge) task.get();
        session.bridge.set(event);
        break;
      }
      default:
        AnalyticsSubscriber b = (AnalyticsSubscriber) this.payload;
        // The bridge is stored and activated while the subscriber's monitor is held, so code
        // synchronizing on the same object sees both steps together; a null value is stored but
        // not activated.
        synchronized (b) {
          AnalyticsBridge event  = (AnalyticsBridge) task.get();
          b.bridge = event;
          if (event != null) {
            event.activate();
          }

          return;
        }
    }
  }

  @Override public void onFinished(Object target, EventFlags flags) {
    PlaybackController player = (PlaybackController) this.payload;
    PlaybackController.EventListener listener = (PlaybackController.EventListener) target;
    // The accumulated flags are wrapped in an event set and delivered with the payload player as
    // the source.
    PlaybackController.EventSet events = new PlaybackController.EventSet(flags);
    listener.onEvents(player, events);
  }

  @Override public void onRefresh() {
    switch (this.kind) {
      // Kind 0 reloads a BrowserActivity and any other kind a NewsBrowserActivity, in both cases
      // by loading the WebView's current URL again.
      case (0):
        BrowserActivity activity = (BrowserActivity) this.payload;
        activity.loadUrl(activity.binding.webView.getUrl());
        break;
      default:
        NewsBrowserActivity activity1 = (NewsBrowserActivity) this.payload;
        activity1.loadUrl(activity1.binding.webView.getUrl());
    }
  }

  @Override public void invoke(Object p) {
    switch (this.kind) {
      // Kind 7 sends the payload metadata to the listener; any other kind sends the payload
      // engine's available commands.
      case (7): {
        MediaInfo metadata = (MediaInfo) this.payload;
        PlaybackController.EventListener listener1 = (PlaybackController.EventListener) p;
        listener1.onMediaMetadataChanged(metadata);
        break;
      }
      default:
        PlaybackEngine player = (PlaybackEngine) this.payload;
        PlaybackController.EventListener listener = (PlaybackController.EventListener) p;
        listener.onAvailableCommandsChanged(player.availableCommands);
    }
  }

  @Override public void onComplete(com.google.android.gms.tasks.Task task) {
    com.google.firebase.messaging.c_2.a_2 taskCompletionSource =
      (com.google.firebase.messaging.c_2.a_2) this.payload;
    taskCompletionSource.b.trySetResult(null);
  }

  @Override public void onSuccess(Object o) {
    CreateSingle.Emitter emitter = (CreateSingle.Emitter) (ResultEmitter) this.payload;
    // The state is swapped to DISPOSED and only a call that finds a non-DISPOSED previous value
    // emits, so a second call delivers nothing.
    if (emitter.get() != DisposalState.DISPOSED) {
      Releasable andSet = emitter.getAndSet(DisposalState.DISPOSED);
      if (andSet != DisposalState.DISPOSED) {
        Releasable d = andSet;
        try {
          // A null value becomes an onError with a NullPointerException instead of a success.
          if (o == null) {
            emitter.downstream.onError(new NullPointerException(
              "onSuccess called with null. Null values are generally not allowed in 2.x operators and sources."));
          } else {
            emitter.downstream.onSuccess(o);
          }
        } finally {
          // The resource held before disposal is released even if the downstream callback throws.
          if (d != null) {
            d.release();
          }
        }

      }

    }

    // finish runs on every path, including when the emitter was already disposed.
    emitter.finish();
  }

  @Override public void run() {
    ImpressionEvent displayExecutor = (ImpressionEvent) this.payload;
    MetricsLogger displayCallbacksFactory = displayExecutor.metricsLogger;
    CampaignMessage inAppMessage = displayExecutor.message;
    // Test messages skip the installation id lookup and impression logging, but the impression
    // listeners below are still notified.
    if (!inAppMessage.metadata.testMessage) {
      displayCallbacksFactory.installations.getId()
        .addOnSuccessListener(new SuccessDispatcher(15, displayCallbacksFactory, inAppMessage));
      boolean countsAsClick = false;
      // An impression counts as a click only when the message has something to click: a card needs
      // both primary and secondary actions non-blank, while modal, banner and image messages need
      // their single action; other types never count. Example: a card with only a primary action
      // gives false.
      switch (inAppMessage.type) {
        case CARD: {
          CardCampaign card = (CardCampaign) inAppMessage;
          boolean hasPrimary = !MetricsLogger.isBlank(card.primaryAction);
          boolean hasSecondary = !MetricsLogger.isBlank(card.secondaryAction);
          if (hasPrimary && hasSecondary) {
            countsAsClick = true;
          }
          break;
        }
        case MODAL:
          countsAsClick = !MetricsLogger.isBlank(((ModalCampaign) inAppMessage).action);
          break;
        case BANNER:
          countsAsClick = !MetricsLogger.isBlank(((BannerCampaign) inAppMessage).action);
          break;
        case IMAGE_ONLY:
          countsAsClick = !MetricsLogger.isBlank(((ImageCampaign) inAppMessage).action);
          break;
        default:
          break;
      }
      displayCallbacksFactory.logEvent(inAppMessage, "fiam_impression", countsAsClick);
    }

    // Each registered impression listener is called on the shared ListenerManager executor, not on
    // this thread.
    for (ListenerManager.ListenerEntry entry :
      displayCallbacksFactory.listenerManager.impressionListeners.values()) {
      ThreadPoolExecutor executor = ListenerManager.executor;
      executor.execute(new RunnableDispatcher(19, entry, inAppMessage));
    }

  }

  @Override public boolean test(Object p) {
    String eventName = (String) this.payload;
    Campaign event = (Campaign) p;
    // A foreground event matches a campaign that matches foreground without checking triggers;
    // otherwise any trigger whose type string or event name equals the payload name matches.
    // Example: payload "purchase" and a trigger with event name "purchase" returns true.
    if (eventName.equals("ON_FOREGROUND") && event.matchesForeground()) {
      return true;
    }

    for (Trigger trigger : event.getTriggers()) {
      if (trigger.getType().toString().equals(eventName) || trigger.getEvent().getName().equals(
        eventName)) {
        String.format("The event %s is contained in the list of triggers",
          eventName);
        Diagnostics.trace();
        return true;
      }
    }

    return false;
  }

  @Override public Object then(Task task) {
    switch (this.kind) {
      // Kind 15 deletes the report file of a successful task and returns true even if the delete
      // fails; a failed task returns false. Kind 16 only counts the latch down, whatever the
      // outcome.
      case (15): {
        boolean succeeded;
        if (task.isSuccessful()) {
          CrashReport result = (CrashReport) task.getResult();
          result.getReportId();
          Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
          File file = result.getFile();
          if (file.delete()) {
            file.getPath();
            Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
          } else {
            file.getPath();
          }
          succeeded = true;
        } else {
          task.getException();
          succeeded = false;
        }
        return succeeded;
      }
      case (16): {
        CountDownLatch latch = (CountDownLatch) this.payload;
        latch.countDown();
        return null;
      }
      case (17): {
        // Forwards the outcome to the payload source; trySet leaves an already completed source
        // unchanged. A failed task without an exception throws NullPointerException at
        // requireNonNull.
        TaskCompletionSource source = (TaskCompletionSource) this.payload;
        if (task.isSuccessful()) {
          source.trySetResult(task.getResult());
        } else {
          Exception exception = task.getException();
          Objects.requireNonNull(exception);
          source.trySetException(exception);
        }
        return null;
      }
      default: {
        com.google.firebase.firestore.Query query = (com.google.firebase.firestore.Query) this.payload;
        // The result is wrapped with a new query built from the payload's query and firestore.
        return new QueryResult(new com.google.firebase.firestore.Query(query.query, query.firestore),
          (QuerySnapshotData) task.getResult(), query.firestore);
      }
    }
  }

  @Override public Object execute() {
    // Both producers defer to the payload: execute runs its StoreTask, and produce opens its
    // writable database.
    return ((StoreTask) this.payload).perform();
  }

  @Override public Object produce() {
    return ((DatabaseHelper) this.payload).getWritableDatabase();
  }

  @Override public void recycle(OutputBuffer outputBuffer) {
    switch (this.kind) {
      case (12): {
        // Buffers are reset before reuse and pushed onto the decoder's array under its lock. The
        // push assumes free space, so each buffer must be returned only once, or the index passes
        // the array end and throws.
        BaseDecoder candidate = (SubtitleParser) this.payload;
        SubtitleBuffer buffer = (SubtitleBuffer) outputBuffer;
        synchronized (candidate.lock) {
          buffer.flags = 0;
          buffer.content = null;
          candidate.availableOutputBuffers[candidate.availableOutputBufferCount++] = buffer;
          // One waiting thread is woken when input is queued, since a free output buffer now
          // exists for it.
          if (!candidate.queuedInputBuffers.isEmpty() && candidate.availableOutputBufferCount > 0) {
            candidate.lock.notify();
          }
          return;
        }
      }
      default:
        { CaptionDecoder pool = (CaptionDecoder) this.payload;
        CaptionDecoder.CaptionBuffer wrapper = (CaptionDecoder.CaptionBuffer) outputBuffer;
        wrapper.flags = 0;
        wrapper.content = null;
        pool.availableOutputBuffers.add(wrapper); }
    }
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased and unchecked, so the original Throwable is thrown as is. The
    // declared return type only lets callers write throw sneakyThrow(...), and the method never
    // returns normally.
    throw (T) thrown;
  }
}

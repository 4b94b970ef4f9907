/*
 * Runs one of three unrelated deferred jobs chosen by a case id: resizing a dialog from a measured
 * view, delivering an analyzed image to a callback, or sending a session request and then choosing
 * its sampling configuration. Each constructor fills the same seven Object fields with different
 * inputs, and run casts them back according to the case id. The id passed must therefore match the
 * constructor used, or the casts fail.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.view.View;

import java.util.concurrent.Executor;

public final class DeferredTask implements Runnable {
   /**
    * 0 selects the dialog branch and 1 the image branch. Any other value, negatives included,
    * selects the session branch.
    */
   private final int caseId;
   public final Object payload;
   public final Object owner;
   public final Object context;
   public final Object secondary;
   public final Object extra;
   public final Object target;
   public final Object callback;

   /**
    * Holds the inputs read by the caseId 1 branch of run.
    */
   public DeferredTask(ajv analyzer, akp image, Matrix matrix, akp outputImage, Rect cropRect, ajo analyzerCallback, ayd completer, int caseId) {
      this.caseId = caseId;
      this.payload = analyzer;
      this.owner = image;
      this.context = matrix;
      this.secondary = outputImage;
      this.extra = cropRect;
      this.target = analyzerCallback;
      this.callback = completer;
   }

   /**
    * Holds the inputs read by the caseId 0 branch of run.
    */
   public DeferredTask(DialogHelper helper, Dialog dialog, Callback dialogCallback, Activity activity, View contentView, Configuration configuration, View measuredView, int caseId) {
      this.caseId = caseId;
      this.secondary = helper;
      this.extra = dialog;
      this.callback = dialogCallback;
      this.context = activity;
      this.payload = contentView;
      this.target = configuration;
      this.owner = measuredView;
   }

   /**
    * Holds the inputs read by the session branch of run. configSupplier may be null, and run then
    * builds its own config.
    */
   public DeferredTask(Session session, Context context, nla cache, Request request, Executor executor, Sampler sampler, AccountProvider configSupplier, int caseId) {
      this.caseId = caseId;
      this.target = session;
      this.context = context;
      this.owner = cache;
      this.extra = request;
      this.secondary = executor;
      this.payload = sampler;
      this.callback = configSupplier;
   }

   @Override
   public final void run() {
      int id = this.caseId;
      if (id != 0) {
         if (id != 1) {
            Context context = (Context)this.context;
            boolean hasFlag = ContextUtils.hasFlag(context);
            Object request = this.extra;
            Object cache = this.owner;
            Object session = this.target;
            // With the flag set, the request is sent directly on the calling thread. Otherwise a
            // DispatchTask carrying the session, cache, request and executor is handed to
            // runOnMain.
            if (hasFlag) {
               ((Session)session).send((nla)cache, (Request)request);
            } else {
               Object executor = this.secondary;
               ContextUtils.runOnMain(context, new DispatchTask(session, cache, request, executor, 3, null));
            }

            Session activeSession = (Session)session;
            // A sampling config is chosen only for an enabled session; a disabled one ends run
            // after the send.
            if (activeSession.enabled) {
               Object configSupplier = this.callback;
               Object sampler = this.payload;
               // With no supplier, the sample comes from a config built here, and no supplier is
               // tried.
               if (configSupplier == null) {
                  mvy builder = SamplingConfig.DEFAULT_INSTANCE.k();
                  builder.s();
                  SamplingConfig config = (SamplingConfig)builder.b;
                  config.strategy = 2;
                  config.bitField |= 2;
                  SamplingConfig built = (SamplingConfig)builder.p();
                  activeSession.sample = ((Sampler)sampler).sample(built);
                  return;
               }

               try {
                  SamplingConfig config = (SamplingConfig)((AccountProvider)configSupplier).get();
                  ((Session)session).sample = ((Sampler)sampler).sample(config);
                  return;
               } catch (Throwable failure) {
                  Strings.logFailure(PrimesLogger.LOGGER.g(), "Couldn't get sampling strategy",
                        "com/google/android/libraries/performance/primes/sampling/Sampler",
                        "fetchSamplingParameters", '\u0091', "Sampler.java", failure);
                  mvy builder = SamplingConfig.DEFAULT_INSTANCE.k();
                  builder.s();
                  SamplingConfig config = (SamplingConfig)builder.b;
                  config.kind = 2;
                  config.rate = 1;
                  builder.s();
                  SamplingConfig fallback = (SamplingConfig)builder.b;
                  fallback.strategy = 3;
                  fallback.bitField |= 2;
                  SamplingConfig built = (SamplingConfig)builder.p();
                  activeSession.sample = ((Sampler)sampler).sample(built);
                  return;
               }
            }
         } else {
            ajv analyzer = (ajv)this.payload;
            boolean attached = analyzer.m;
            // Only an attached analyzer hands the image to the callback; a detached one fails the
            // completer.
            if (attached) {
               akp image = (akp)this.owner;
               ari tags = image.e().c();
               long timestamp = image.e().b();
               int rotation;
               if (analyzer.c) {
                  rotation = 0;
               } else {
                  rotation = analyzer.a;
               }

               Object matrix = this.context;
               int imageRotation = image.e().a();
               akr info = new akr(tags, timestamp, rotation, (Matrix)matrix, imageRotation);
               akp outputImage = (akp)this.secondary;
               akp wrapped = new alk(outputImage, null, info);
               Rect cropRect = (Rect)this.extra;
               // An empty crop rectangle leaves the wrapped image uncropped.
               if (!cropRect.isEmpty()) {
                  wrapped.g(cropRect);
               }

               // The completer hears of success only after the callback returns. An exception from
               // the callback or from b leads to ajv.f with both images and then to c.
               try {
                  ((ajo)this.target).a(wrapped);
                  ((ayd)this.callback).b(null);
               } catch (Exception failure) {
                  ajv.f(outputImage, image);
                  ((ayd)this.callback).c(failure);
               }
            } else {
               // On the detached path, ajv.f gets the same two images as on failure before the
               // completer receives the error.
               akp outputImage = (akp)this.secondary;
               akp image = (akp)this.owner;
               ajv.f(outputImage, image);
               ((ayd)this.callback).c(new bel("ImageAnalysis is detached"));
            }
         }
      } else {
         DialogHelper helper = (DialogHelper)this.secondary;
         Dialog dialog = (Dialog)this.extra;
         Callback dialogCallback = (Callback)this.callback;
         Activity activity = (Activity)this.context;
         View contentView = (View)this.payload;
         Configuration configuration = (Configuration)this.target;
         View measuredView = (View)this.owner;
         // Width and height start from the measured view's current size, adjusted by DialogHelper
         // for the activity and configuration, then applied together.
         int width = DialogHelper.dialogWidth(activity, configuration, measuredView.getWidth());
         int height = DialogHelper.dialogHeight(activity, configuration, measuredView.getHeight());
         helper.applyDimensions(dialog, dialogCallback, activity, contentView, width, height);
      }

   }
}

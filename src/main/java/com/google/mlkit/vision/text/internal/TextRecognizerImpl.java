/*
 * Latin-script text recognizer. Processing is handed to MobileVisionBase, and a creation metric is
 * logged when the recognizer is built. The constructor first lets the base class take the context
 * and worker executor. It then builds recognizer options whose model type comes from the supplied
 * options, with model info fixed to Latin script. Finally, it logs those options with the
 * on-device text-create event. process forwards each image to the base class and returns the
 * resulting task.
 */
package com.google.mlkit.vision.text.internal;

import com.google.mlkit.vision.common.internal.MobileVisionBase;
import com.google.mlkit.vision.text.TextRecognizer;

import java.util.concurrent.Executor;

import unnamed.CreateOptionsTask;
import unnamed.InputImage;
import unnamed.LatinOptionsBuilder;
import unnamed.LatinOptionsFactory;
import unnamed.MetricEvent;
import unnamed.MetricsLogger;
import unnamed.MobileVisionContext;
import unnamed.ModelFactory;
import unnamed.ModelInfoBuilder;
import unnamed.ModelType;
import unnamed.OptionsFactory;
import unnamed.RecognizerOptionsBuilder;
import unnamed.Script;
import unnamed.Task;
import unnamed.TextRecognizerOptions;

public class TextRecognizerImpl extends MobileVisionBase implements TextRecognizer {

  public TextRecognizerImpl(
      MobileVisionContext mlKitContext,
      Executor workerExecutor,
      MetricsLogger metricsLogger,
      TextRecognizerOptions options) {
    super(mlKitContext, workerExecutor);
    RecognizerOptionsBuilder builder = OptionsFactory.newBuilder();
    // options.e() being true selects the thick model, and false selects the thin one.
    builder.modelType = options.e() ? ModelType.TYPE_THICK : ModelType.TYPE_THIN;
    ModelInfoBuilder modelInfoBuilder = ModelFactory.newBuilder();
    LatinOptionsBuilder latinOptionsBuilder = LatinOptionsFactory.newBuilder();
    latinOptionsBuilder.script = Script.LATIN;
    modelInfoBuilder.scriptOptions = latinOptionsBuilder.build();
    builder.modelInfo = modelInfoBuilder.build();
    // The options builder itself is handed to CreateOptionsTask, without calling build() on it,
    // together with the create event.
    metricsLogger.log(new CreateOptionsTask(builder, 1), MetricEvent.ON_DEVICE_TEXT_CREATE);
  }

  @Override
  public final Task process(InputImage inputImage) {
    // The task returned by the base class is passed through unchanged.
    return super.dz(inputImage);
  }
}

/*
 * Flutter plugin on the "plugins.flutter.io/help" channel that opens the Google Help screen for
 * every call, whatever the method name. It collects feedback data (screenshot, product-specific
 * values, log, category, theme) into a feedback bundle and help options (account, locale, colour,
 * package override, serialized proto settings) into a GoogleHelp object. It then launches a
 * content page, a direct-contact sheet, a starting flow or the default help intent, depending on
 * the arguments. The activity binding callbacks keep the current activity, and the renderer
 * captured at engine attach is used for screenshots.
 */
package unnamed;

import android.accounts.Account;
import android.app.Activity;
import android.app.ApplicationErrorReport;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.feedback.ErrorReport;
import com.google.android.gms.googlehelp.FRDProductSpecificDataEntry;
import com.google.android.gms.googlehelp.GoogleHelp;
import com.google.android.gms.googlehelp.ND4CSettings;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.embedding.engine.renderer.FlutterRenderer;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodChannel.MethodCallHandler;
import io.flutter.plugin.common.MethodChannel.Result;
import io.flutter.view.TextureRegistry;

import java.io.File;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class HelpPlugin implements MethodCallHandler, FlutterPlugin, ActivityAware {
  private static final ClassLogger logger =
      ClassLogger.forClassName("com/google/android/flutter/plugins/help/HelpListener");

  protected Activity activity;
  /**
   * Set only when the engine's texture registry is a FlutterRenderer; screenshot capture reads it.
   */
  protected FlutterRenderer renderer;
  protected MethodChannel channel;

  public HelpPlugin() {}

  @Override
  public final void onAttachedToActivity(ActivityPluginBinding binding) {
    this.activity = binding.getActivity();
  }

  @Override
  public final void onAttachedToEngine(FlutterPluginBinding binding) {
    BinaryMessenger messenger = binding.getBinaryMessenger();
    this.channel = new MethodChannel(messenger, "plugins.flutter.io/help");
    MethodChannel channel = this.channel;

    channel.setMethodCallHandler((MethodCallHandler)this);
    TextureRegistry registry = binding.getTextureRegistry();

    if (registry instanceof FlutterRenderer) {
      this.renderer = (FlutterRenderer)registry;
    }
  }

  @Override
  public final void onDetachedFromActivity() {
    this.activity = null;
  }

  @Override
  public final void onDetachedFromActivityForConfigChanges() {
    this.activity = null;
  }

  @Override
  public final void onDetachedFromEngine(FlutterPluginBinding binding) {
    this.channel.setMethodCallHandler(null);
    this.channel = null;
    this.activity = null;
    this.renderer = null;
  }

  @Override
  public final void onMethodCall(MethodCall call, Result result) {
    // Without an activity nothing is launched; the error is logged and the call still replies
    // success so the caller does not wait.
    if (this.activity != null) {
      Bundle addition = new Bundle();
      List dataParts = new ArrayList();
      new ApplicationErrorReport();
      // Feedback session id made of the current time in milliseconds and a random number, e.g.
      // "1700000000000-123456789".
      String target = System.currentTimeMillis() + "-" + Math.abs(new SecureRandom().nextLong());
      Bitmap screenshot = null;

      // A screenshot is taken only when the flag is present and true.
      if (call.argument("feedbackScreenshot") != null && ((Boolean)call.argument("feedbackScreenshot")).booleanValue()) {
        Bitmap frame = this.renderer.getBitmap();
        screenshot = frame;
      }

      String accountName = null;
      if (call.argument("accountInUse") != null) {
        accountName = (String)call.argument("accountInUse");
      }

      String target2;
      if (call.argument("feedbackCategoryTag") != null) {
        target2 = (String)call.argument("feedbackCategoryTag");
      } else {
        target2 = null;
      }

      if (call.argument("feedbackProductSpecificValues") != null) {
        Map flutterPsd = (Map)call.argument("feedbackProductSpecificValues");
        GoogleApiUtils.verifyEmpty(addition, dataParts);
        // Each string pair becomes a bundle entry of feedback product-specific data.
        for (Map.Entry precipice : (Set<Map.Entry>)flutterPsd.entrySet()) {
          addition.putString((String)precipice.getKey(), (String)precipice.getValue());
        }
      }

      PsdSettings theme;
      if (call.argument("themeMode") != null) {
        String themeMode = (String)call.argument("themeMode");
        // Maps dark to 2, light to 0 and dynamic to 3; any other string leaves the theme id as the
        // constructor set it.
        theme = new PsdSettings(3, 0);
        if (themeMode.equals("themeModeDark")) {
          theme.themeId = 2;
        } else if (themeMode.equals("themeModeLight")) {
          theme.themeId = 0;
        } else if (themeMode.equals("themeModeDynamic")) {
          theme.themeId = 3;
        }
      } else {
        theme = null;
      }

      if (call.argument("feedbackLog") != null) {
        // The log text is encoded with the platform default charset and attached as one data part.
        byte[] logBytes = ((String)call.argument("feedbackLog")).getBytes();
        GoogleApiUtils.verifyEmpty(addition, dataParts);
        dataParts.add(new PsdEntry(logBytes));
      }

      // Both account names come from the same argument: the first goes to the feedback bundle,
      // this one becomes the help Account.
      String helpAccountName;
      if (call.argument("accountInUse") != null) {
        helpAccountName = (String)call.argument("accountInUse");
      } else {
        helpAccountName = null;
      }

      String helpContext;
      if (call.argument("helpContext") != null) {
        helpContext = (String)call.argument("helpContext");
      } else {
        helpContext = null;
      }

      List primaryColor;
      if (call.argument("primary_color") != null) {
        primaryColor = (List)call.argument("primary_color");
      } else {
        primaryColor = null;
      }

      String packageOverride;
      if (call.argument("appPackageOverride") != null) {
        packageOverride = (String)call.argument("appPackageOverride");
      } else {
        packageOverride = null;
      }

      // Same mapping as above, but an unknown or missing mode yields 0; this value themes the help
      // screen, while the earlier one themes feedback.
      int themeModeValue = 0;
      if (call.argument("themeMode") != null) {
        String themeModeName = (String)call.argument("themeMode");
        if (themeModeName.equals("themeModeDark")) {
          themeModeValue = 2;
        } else if (themeModeName.equals("themeModeLight")) {
          themeModeValue = 0;
        } else if (themeModeName.equals("themeModeDynamic")) {
          themeModeValue = 3;
        }
      }

      String locale;
      if (call.argument("locale") != null) {
        locale = (String)call.argument("locale");
      } else {
        locale = null;
      }

      GoogleHelp googleHelp = new GoogleHelp(23, helpContext, null, null, null, null, null, true, true,
          new ArrayList(), null, null, null, 0, 0, null, null, new ArrayList(), 3, null,
          new ArrayList(), false, new ErrorReport(), null, 0, null, -1, false, false, 200, null, false,
          null, false, null, false, new ArrayList(), null, 0, 0, new ArrayList(), null, null,
          new ArrayList());
      boolean useSystemColor = false;
      // Only a four-element list is taken as a custom colour; any other length falls back to the
      // theme colour.
      if (primaryColor != null && primaryColor.size() == 4) {
        useSystemColor = true;
      }
      PsdSettings themeOptions = new PsdSettings(3, 0);
      themeOptions.themeId = themeModeValue;
      int color;
      if (useSystemColor) {
        // Elements are read in alpha, red, green, blue order, e.g. [255, 0, 128, 255] gives opaque
        // blue-green.
        color = Color.argb(((Integer)primaryColor.get(0)).intValue(), ((Integer)primaryColor.get(1)).intValue(), ((Integer)primaryColor.get(2)).intValue(), ((Integer)primaryColor.get(3)).intValue());
      } else {
        Activity context = this.activity;
        Context tmp = (Context)context;
        // Looks up the activity theme's colorPrimary attribute; if reading it throws, the failure
        // is logged and the colour is 0.
        int colorAttr = context.getResources().getIdentifier("android:colorPrimary", "attr", context.getPackageName());
        int[] attrIds = new int[1];
        attrIds[0] = colorAttr;
        TypedArray attrs = tmp.obtainStyledAttributes(null, attrIds);
        try {
          color = attrs.getColor(0, 0);
        } catch (Exception e) {
          String contextName = String.valueOf(tmp);
          Log.w("ThemeSettings", (new StringBuilder()).append("Could not get theme color for [context: ").append(contextName).append(", attr: ").append("android:colorPrimary").toString());
          color = 0;
        } finally {
          // The typed array is recycled on both paths.
          attrs.recycle();
        }
      }

      themeOptions.color = color;
      googleHelp.s = themeOptions;
      // The feedback options are built after all data parts and bundle values above have been
      // gathered, and their session id is reused for the help session.
      PsdBundle feedbackOptions = GoogleApiUtils.createFeedbackOptions(screenshot, accountName, addition, target2, dataParts, theme, null, target);
      File cacheDir = this.activity.getCacheDir();
      googleHelp.R = feedbackOptions.sessionId;
      googleHelp.v = new ErrorReport(feedbackOptions, cacheDir);
      googleHelp.v.X = "GoogleHelp";
      if (helpAccountName != null) {
        googleHelp.c = new Account(helpAccountName, "com.google");
      }

      // Sets this flag only when the argument is present and false; a missing argument leaves it
      // unset.
      if (call.argument("helpWithFeedbackAndroid") != null && !((Boolean)call.argument("helpWithFeedbackAndroid")).booleanValue()) {
        googleHelp.G = true;
      }

      if (packageOverride != null) {
        googleHelp.F = packageOverride;
      }

      if (locale != null) {
        googleHelp.K = locale;
      }

      if (call.argument("helpProductSpecificValues") != null) {
        googleHelp.S = new HelpPsdCollector(call);
      }

      if (call.argument("helpFRDProductSpecificValuesBytes") != null) {
        List frdBytes = (List)call.argument("helpFRDProductSpecificValuesBytes");
        List frdPsds = new ArrayList();
        // Each non-null byte array is parsed as one proto and converted; entries that fail to
        // parse are logged and skipped, so the resulting list can be shorter than the input.
        for (byte[] entry : (List<byte[]>)frdBytes) {
          if (entry != null) {
            try {
              mvr registry = mvr.empty();
              FieldValueProto value = (FieldValueProto)mwd.parseFrom(FieldValueProto.defaultInstance, entry, registry);
              frdPsds.add((FRDProductSpecificDataEntry)FrdEntryConverter.INSTANCE.convert(value));
            } catch (mws e) {
              logger.atWarning().withCause(e).withInjectedLogSite("com/google/android/flutter/plugins/help/HelpListener", "getFrdPsds", '\u0151', "HelpListener.java").log("Could not parse FieldRelationshipDescriptorValue proto. Ignoring.");
            } catch (IllegalArgumentException e) {
              logger.atWarning().withCause(e).withInjectedLogSite("com/google/android/flutter/plugins/help/HelpListener", "getFrdPsds", '\u0151', "HelpListener.java").log("Could not parse FieldRelationshipDescriptorValue proto. Ignoring.");
            }
          }
        }
        googleHelp.J = frdPsds;
      }

      if (call.argument("ND4CSettings_ENABLED") != null) {
        ND4CSettings nd4cSettings = new ND4CSettings(true, "");
        // Unboxes the enabled flag; the country code is applied only when given.
        nd4cSettings.a = (Boolean)call.argument("ND4CSettings_ENABLED");
        String countryCode = (String)call.argument("COUNTRY_CODE");
        if (countryCode != null) {
          nd4cSettings.b = countryCode;
        }

        googleHelp.H = nd4cSettings;
      }

      if (call.argument("gseSessionOptionsBytes") != null) {
        byte[] sessionOptionsBytes = (byte[])call.argument("gseSessionOptionsBytes");

        try {
          mvr extensionRegistry = mvr.empty();
          // The bytes are parsed and then serialized again before base64 encoding, so only input
          // that parses is stored; on failure the field is left unset.
          GseSessionOptions gseSessionOptions = (GseSessionOptions)mwd.parseFrom(GseSessionOptions.DEFAULT_INSTANCE, sessionOptionsBytes, extensionRegistry);
          googleHelp.O = CommonUtils.base64Encode(gseSessionOptions.toByteArray());
        } catch (mws e) {
          logger.atWarning().withCause(e).withInjectedLogSite("com/google/android/flutter/plugins/help/HelpListener", "getGoogleHelpInstance", '\u0127', "HelpListener.java").log("Could not parse GseSessionOptions proto. Ignoring.");
        } catch (IllegalArgumentException e) {
          logger.atWarning().withCause(e).withInjectedLogSite("com/google/android/flutter/plugins/help/HelpListener", "getGoogleHelpInstance", '\u0127', "HelpListener.java").log("Could not parse GseSessionOptions proto. Ignoring.");
        }
      }

      HelpLauncher helpLauncher = new HelpLauncher(this.activity);
      Integer openingMode = (Integer)call.argument("openingMode");
      // Launch paths are chosen in order: a content URL first, then opening mode 1 or 2, then the
      // default help intent.
      helpBlock: {
        if (call.argument("helpContentUrl") != null) {
          HelpResultParcel subPanel = new HelpResultParcel(googleHelp, null, null, 0, null, 0, null);

          subPanel.secondaryTag = (String)call.argument("helpContentUrl");
          // An empty URL is rejected with an exception, and no reply is sent on this path.
          if (TextUtils.isEmpty((CharSequence)subPanel.secondaryTag)) {
            throw new IllegalArgumentException("The content URL must be non-empty.");
          }

          helpLauncher.launch(subPanel);
        } else {
          if (openingMode != null) {
            int mode = openingMode.intValue();

            if (mode == 1) {
              HelpResultParcel directContactSheet = new HelpResultParcel(googleHelp, null, null, 0, null, 0, null);
              Integer type = (Integer)call.argument("directContact");
              if (type != null) {
                // The caller's contact type is mapped in reverse: 1 gives priority 3, 2 gives 2, 3
                // gives 1; other values leave the default.
                switch(type) {
                case 1:
                  directContactSheet.priority = 3;
                  break;
                case 2:
                  directContactSheet.priority = 2;
                  break;
                case 3:
                  directContactSheet.priority = 1;
                  break;
                }
              }

              String directContactQuery = (String)call.argument("symptom");
              if (directContactQuery != null) {
                directContactSheet.label = directContactQuery;
              }

              directContactSheet.level = 1;
              helpLauncher.launch(directContactSheet);
              break helpBlock;
            }

            if (mode == 2) {
              StartingFlow startingFlow;
              // Missing bytes or bytes that fail to parse fall back to the default starting flow,
              // so mode 2 always launches.
              if (call.argument("gseStartingFlowBytes") != null) {
                byte[] flowBytes = (byte[])call.argument("gseStartingFlowBytes");

                try {
                  mvr registry = mvr.empty();
                  startingFlow = (StartingFlow)mwd.parseFrom(StartingFlow.DEFAULT_INSTANCE, flowBytes, registry);
                } catch (mws e) {
                  logger.atWarning().withCause(e).withInjectedLogSite("com/google/android/flutter/plugins/help/HelpListener", "onMethodCall", '\u0090', "HelpListener.java").log("Could not parse StartingFlow proto. Ignoring.");
                  startingFlow = null;
                }
              } else {
                startingFlow = null;
              }

              if (startingFlow != null) {
                helpLauncher.launchWithStartingFlow(googleHelp, startingFlow);
                break helpBlock;
              }

              helpLauncher.launchWithStartingFlow(googleHelp, StartingFlow.DEFAULT_INSTANCE);
              break helpBlock;
            }
          }

          // Fallback path for a missing opening mode or a mode other than 1 and 2: an explicit
          // intent aimed at Google Play services carrying the GoogleHelp object.
          Intent decorIntent = new Intent("com.google.android.gms.googlehelp.HELP");
          decorIntent = decorIntent.setPackage("com.google.android.gms").putExtra("EXTRA_GOOGLE_HELP", googleHelp);

          String action = decorIntent.getAction();
          if (!action.equals("com.google.android.gms.googlehelp.HELP") || !decorIntent.hasExtra("EXTRA_GOOGLE_HELP")) {
            String packageName = "The intent you are trying to launch is not GoogleHelp intent! This class only supports GoogleHelp intents.";
            throw new IllegalArgumentException(packageName);
          }

          // A status of 0 means help can be started directly; any other status is passed on with
          // the GoogleHelp object for handling.
          int helpActivity = helpLauncher.getAvailabilityStatus();
          if (helpActivity == 0) {
            HelpContext host = helpLauncher.activityProvider.getHost();
            host.startHelp(decorIntent);
          } else {
            helpLauncher.handleUnavailable(helpActivity, (GoogleHelp)decorIntent.getParcelableExtra("EXTRA_GOOGLE_HELP"));
          }
        }
      }

      // Replies once the launch has been started, not when help closes.
      result.success((Object)null);
    } else {
      LoggingCall record = logger.atSevere().withInjectedLogSite("com/google/android/flutter/plugins/help/HelpListener", "onMethodCall", 113, "HelpListener.java");
      record.log("Activity is null when send request to help service");

      result.success((Object)null);
    }
  } // end of method call

  @Override
  public final void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
    this.activity = binding.getActivity();
  }

  public HelpPlugin(int i) {}
}

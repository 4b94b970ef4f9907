/*
 * Acts as one provider whose a() builds the result of one of twenty-one branches, chosen by a
 * fixed case id, from four wrapped providers. Each constructor only assigns the providers and the
 * id. All resolution happens inside a() and is repeated on every call. Branches cast providers to
 * narrower types, so a factory works only when its providers have the shapes its case id expects.
 * Some branches resolve providers in an order different from the field order. Some pass providers
 * along unresolved so the built object can resolve them later.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.notifications.platform.internal.room.GnpPerDeviceRoomDatabase;
import com.google.android.libraries.notifications.platform.internal.room.GnpRoomDatabase;

import java.util.Arrays;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * Shared provider whose case id selects which dependency is built from the four wrapped providers.
 * The trailing array parameters of the constructors only tell the overloads apart.
 */
public final class ComponentFactory implements nmn {
   /**
    * Read on every call to a(). Values 0 to 19 pick a numbered branch, and every other value,
    * negatives included, goes to the default branch.
    */
   private final int caseId;
   /**
    * Declared as nmr, but branches cast each provider to other types such as nma, OptionalProvider
    * or ProviderHolder. The concrete object passed in therefore decides which case ids can work.
    */
   private final nmr providerA;
   private final nmr providerB;
   private final nmr providerC;
   private final nmr providerD;

   /**
    * Each argument goes to the field with the same name, and no provider is called here.
    */
   public ComponentFactory(nmr providerA, nmr providerB, nmr providerC, nmr providerD, int caseId) {
      this.caseId = caseId;
      this.providerA = providerA;
      this.providerB = providerB;
      this.providerC = providerC;
      this.providerD = providerD;
   }

   /**
    * The overloads differ only in the order of their provider parameters, and the trailing array
    * argument is never read. Swapping two providers still compiles but breaks the casts in a().
    */
   public ComponentFactory(nmr providerC, nmr providerD, nmr providerA, nmr providerB, int caseId, float[][] arrayId) {
      this.caseId = caseId;
      this.providerC = providerC;
      this.providerD = providerD;
      this.providerA = providerA;
      this.providerB = providerB;
   }

   public ComponentFactory(nmr providerD, nmr providerB, nmr providerC, nmr providerA, int caseId, int[][] arrayId) {
      this.caseId = caseId;
      this.providerD = providerD;
      this.providerB = providerB;
      this.providerC = providerC;
      this.providerA = providerA;
   }

   public ComponentFactory(nmr providerC, nmr providerB, nmr providerD, nmr providerA, int caseId, boolean[] arrayId) {
      this.caseId = caseId;
      this.providerC = providerC;
      this.providerB = providerB;
      this.providerD = providerD;
      this.providerA = providerA;
   }

   public ComponentFactory(nmr providerC, nmr providerA, nmr providerB, nmr providerD, int caseId, short[] arrayId) {
      this.caseId = caseId;
      this.providerC = providerC;
      this.providerA = providerA;
      this.providerB = providerB;
      this.providerD = providerD;
   }

   public ComponentFactory(nmr providerA, nmr providerB, nmr providerD, nmr providerC, int caseId, char[] arrayId) {
      this.caseId = caseId;
      this.providerA = providerA;
      this.providerB = providerB;
      this.providerD = providerD;
      this.providerC = providerC;
   }

   /**
    * Takes two byte arrays, which separates it from the single byte-array overload below with its
    * different provider order.
    */
   public ComponentFactory(nmr providerD, nmr providerB, nmr providerA, nmr providerC, int caseId, byte[] arrayId, byte[] arrayId2) {
      this.caseId = caseId;
      this.providerD = providerD;
      this.providerB = providerB;
      this.providerA = providerA;
      this.providerC = providerC;
   }

   public ComponentFactory(nmr providerA, nmr providerD, nmr providerB, nmr providerC, int caseId, byte[] arrayId) {
      this.caseId = caseId;
      this.providerA = providerA;
      this.providerD = providerD;
      this.providerB = providerB;
      this.providerC = providerC;
   }

   public ComponentFactory(nmr providerD, nmr providerA, nmr providerB, nmr providerC, int caseId, boolean[][][] arrayId) {
      this.caseId = caseId;
      this.providerD = providerD;
      this.providerA = providerA;
      this.providerB = providerB;
      this.providerC = providerC;
   }

   public ComponentFactory(nmr providerC, nmr providerB, nmr providerA, nmr providerD, int caseId, float[][][] arrayId) {
      this.caseId = caseId;
      this.providerC = providerC;
      this.providerB = providerB;
      this.providerA = providerA;
      this.providerD = providerD;
   }

   public ComponentFactory(nmr providerD, nmr providerA, nmr providerC, nmr providerB, int caseId, boolean[][] arrayId) {
      this.caseId = caseId;
      this.providerD = providerD;
      this.providerA = providerA;
      this.providerC = providerC;
      this.providerB = providerB;
   }

   public ComponentFactory(nmr providerA, nmr providerD, nmr providerC, nmr providerB, int caseId, short[][] arrayId) {
      this.caseId = caseId;
      this.providerA = providerA;
      this.providerD = providerD;
      this.providerC = providerC;
      this.providerB = providerB;
   }

   /**
    * No result is stored here. Every call runs the chosen branch again and resolves its providers
    * afresh.
    */
   @Override
   public final Object a() {
      switch(this.caseId) {
         case 0: {
            // providerA is read through the public field a of nmo rather than by calling a(), so
            // the value is whatever that field holds at this moment.
            Executors executors = (Executors)((nmo)this.providerA).a;
            Config config = (Config)this.providerB.a();
            Settings settings = (Settings)this.providerC.a();
            oph scope = ((ObjectProvider)this.providerD).get();
            return new SettingsSyncer(executors, config, settings, scope, 1);
         }
         case 1: {
            Config config = (Config)this.providerA.a();
            nmr storeProvider = this.providerB;
            // The scope is resolved before the store and the settings, so anything providerD does
            // on get happens first.
            oph scope = ((ObjectProvider)this.providerD).get();
            Store store = (Store)storeProvider.a();
            Settings settings = (Settings)this.providerC.a();
            return new StoreSyncer(config, scope, store, settings);
         }
         case 2: {
            nmr configProvider = this.providerB;
            Context context = ((nma)this.providerA).b();
            Config config = (Config)configProvider.a();
            nmr settingsProvider = this.providerC;
            oph scope = ((ObjectProvider)this.providerD).get();
            Settings settings = (Settings)settingsProvider.a();
            return new ContextSyncer(context, config, scope, settings);
         }
         case 3: {
            // Only providerD is resolved here. The other three go to CoroutineJob unresolved, so
            // it can call them when it needs their values.
            ojv coroutineContext = ((OptionalProvider)this.providerD).get();
            return new CoroutineJob(this.providerC, this.providerA, this.providerB, coroutineContext);
         }
         case 4: {
            // providerB is wrapped by nmm.b before being handed over. providerA, providerC and
            // providerD are passed unresolved.
            nla lazy = nmm.b(this.providerB);
            return new ProviderBinder(this.providerA, lazy, this.providerC, this.providerD);
         }
         case 5: {
            Handler handler = (Handler)this.providerC.a();
            ChimeAccount account = (ChimeAccount)this.providerB.a();
            ProviderRegistry registry = (ProviderRegistry)this.providerD.a();
            Clock clock = (Clock)this.providerA.a();
            return new HandlerWorker(handler, account, registry, clock);
         }
         // Cases 6, 7 and 8 fill the same three fields and differ only in the CoreHandler subclass
         // built around the core. The fields are set after construction, so the constructor cannot
         // see them.
         case 6: {
            Core core = (Core)this.providerA.a();
            CoreHandler handler = new BasicCoreHandler(core);
            handler.store = (ChimeAccount)this.providerB.a();
            handler.settings = ((nmp)this.providerC).a();
            handler.options = ((OptionalProvider)this.providerD).get();
            return handler;
         }
         case 7: {
            Core core = (Core)this.providerA.a();
            CoreHandler handler = new ExtendedCoreHandler(core);
            handler.store = (ChimeAccount)this.providerB.a();
            handler.settings = ((nmp)this.providerC).a();
            handler.options = ((OptionalProvider)this.providerD).get();
            return handler;
         }
         case 8: {
            Core core = (Core)this.providerA.a();
            CoreHandler handler = new FullCoreHandler(core);
            handler.store = (ChimeAccount)this.providerB.a();
            handler.settings = ((nmp)this.providerC).a();
            handler.options = ((OptionalProvider)this.providerD).get();
            return handler;
         }
         case 9: {
            Context context = ((nma)this.providerA).b();
            nla lazy = nmm.b(this.providerD);
            Clock clock = (Clock)this.providerC.a();
            ((ProviderHolder)this.providerB).get();
            return new ProviderRegistrar(context, lazy, clock);
         }
         case 10: {
            Dispatcher dispatcher = (Dispatcher)this.providerD.a();
            ChimeAccount account = (ChimeAccount)this.providerB.a();
            Scheduler scheduler = (Scheduler)this.providerC.a();
            Clock clock = (Clock)this.providerA.a();
            return new ChimeSyncWorker(dispatcher, account, scheduler, clock);
         }
         case 11: {
            // Here the context comes from providerD, unlike the neighbouring branches that read it
            // from providerA or providerC.
            Context context = ((nma)this.providerD).b();
            ChimeAccountInfo accountInfo = ((NotificationChannelFactory)this.providerA).a();
            NotificationRendererFactory rendererFactory = (NotificationRendererFactory)this.providerC.a();
            ((ProviderHolder)this.providerB).get();
            return new NotificationRenderer(context, accountInfo, rendererFactory);
         }
         case 12: {
            Context context = ((nma)this.providerC).b();
            ojv coroutineContext = ((OptionalProvider)this.providerD).get();
            ClientFactory clientFactory = ((ClientFactoryProvider)this.providerA).get();
            ((ProviderHolder)this.providerB).get();
            // Unlike cases 13 to 15, no database builder runs here. The three values are handed to
            // ClientWrapper instead.
            return new GnpDatabaseHolder(new ClientWrapper(clientFactory, context, coroutineContext));
         }
         case 13: {
            Context context = ((nma)this.providerC).b();
            ojv coroutineContext = ((OptionalProvider)this.providerD).get();
            ClientFactory clientFactory = ((ClientFactoryProvider)this.providerA).get();
            ((ProviderHolder)this.providerB).get();
            // The database file is opened through the client factory under a fixed name. This
            // branch adds no migrations, unlike cases 14 and 15.
            dpp builder = dps.e(context, GnpPerDeviceRoomDatabase.class,
                  clientFactory.openDatabase(context, "gnp_per_device_database", true));
            builder.d();
            builder.f(coroutineContext);
            // The timeout is given in seconds, with 0 passed to LongUtils.valueOrDefault as the
            // default argument.
            builder.e(LongUtils.valueOrDefault(TimeoutConfig.timeout(), 0L), TimeUnit.SECONDS);
            GnpPerDeviceRoomDatabase database = (GnpPerDeviceRoomDatabase)builder.a();
            // Throws NullPointerException if the builder returned null, so a null database never
            // leaves this branch.
            Objects.requireNonNull(database);
            return database;
         }
         case 14: {
            Context context = ((nma)this.providerC).b();
            ojv coroutineContext = ((OptionalProvider)this.providerD).get();
            ClientFactory clientFactory = ((ClientFactoryProvider)this.providerA).get();
            ((ProviderHolder)this.providerB).get();
            // Cases 14 and 15 are identical apart from the database file name.
            dpp builder = dps.e(context, GnpRoomDatabase.class, clientFactory.openDatabase(context, "gnp_fcm_database", true));
            // Arrays.copyOf with length 1 keeps only the first migration. An array of three yields
            // just its first element, and an empty array yields a single null entry.
            builder.b(Arrays.copyOf(GnpRoomDatabase.migrations(), 1));
            builder.d();
            builder.f(coroutineContext);
            builder.e(LongUtils.valueOrDefault(TimeoutConfig.timeout(), 0L), TimeUnit.SECONDS);
            GnpRoomDatabase database = (GnpRoomDatabase)builder.a();
            Objects.requireNonNull(database);
            return database;
         }
         case 15: {
            Context context = ((nma)this.providerC).b();
            ojv coroutineContext = ((OptionalProvider)this.providerD).get();
            ClientFactory clientFactory = ((ClientFactoryProvider)this.providerA).get();
            ((ProviderHolder)this.providerB).get();
            dpp builder = dps.e(context, GnpRoomDatabase.class, clientFactory.openDatabase(context, "gnp_database", true));
            builder.b(Arrays.copyOf(GnpRoomDatabase.migrations(), 1));
            builder.d();
            builder.f(coroutineContext);
            builder.e(LongUtils.valueOrDefault(TimeoutConfig.timeout(), 0L), TimeUnit.SECONDS);
            GnpRoomDatabase database = (GnpRoomDatabase)builder.a();
            Objects.requireNonNull(database);
            return database;
         }
         case 16: {
            Context context = ((nma)this.providerA).b();
            nla lazy = nmm.b(this.providerD);
            Clock clock = (Clock)this.providerC.a();
            ((ProviderHolder)this.providerB).get();
            return new ProviderSubscriber(context, lazy, clock);
         }
         case 17: {
            Executor executor;
            Options options = (Options)this.providerB.a();
            Executors executors = (Executors)((nmo)this.providerC).a;
            // The executor from providerD is used only when the options prefer it and the
            // executors report not busy. For example, preferSecondary true with isBusy true falls
            // back to providerA. Only the chosen provider is resolved.
            if (options.preferSecondary && !executors.isBusy()) {
               executor = (Executor)this.providerD.a();
            } else {
               executor = (Executor)this.providerA.a();
            }

            // Throws if the chosen provider returned null.
            Objects.requireNonNull(executor);
            return executor;
         }
         case 18: {
            Executor executor = (Executor)this.providerC.a();
            // providerB is cast to nmt, and its result is taken as a raw Set.
            Set set = ((nmt)this.providerB).a();
            Observer observer = ((ProviderWrapper)this.providerA).get();
            Clock clock = (Clock)this.providerD.a();
            return new ObserverHub(executor, set, observer, clock);
         }
         case 19: {
            ((nma)this.providerD).b();
            return new SyncFactory(this.providerB, this.providerA, this.providerC);
         }
         default: {
            // Reached for every case id outside 0 to 19. providerB and providerD go to
            // MeasurementTracker unresolved.
            MeasurementHelper helper = (MeasurementHelper)this.providerC.a();
            MeasurementConfig config = (MeasurementConfig)this.providerA.a();
            return new MeasurementTracker(helper, config, this.providerB, this.providerD);
         }
      }
   }
}

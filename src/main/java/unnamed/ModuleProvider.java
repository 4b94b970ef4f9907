/*
 * Serves many values through one provider class: the kind passed to the constructor picks a switch
 * branch, and the holder is cast to whatever type that branch needs, so a kind paired with the
 * wrong holder fails with ClassCastException. Branches resolve optional values with fallbacks,
 * build small components from a clock or context, or read flags. Most flag branches use the flag
 * in a numbered slot of their family's cache, creating one from its id and default when the slot
 * is empty; the rest use a single static flag. Every flag is evaluated for the holder's context.
 */
package unnamed;

import android.content.Context;

import java.util.Random;

public final class ModuleProvider implements PluginProvider {

	public ModuleProvider(ComponentHolder2 factory, int kind) {
		this.kind = kind;
		this.factory = factory;
	}

	@Override
	public final Object get() {
		switch (this.kind) {
			case 0:
				// The holder's optional value is resolved by GnpUtil.resolve against a
				// DefaultSupplier built with 10.
				ModuleConfig moduleConfig = (ModuleConfig) GnpUtil.resolve(((ProvidedValueFactory) this.factory).optional(), new DefaultSupplier(10));
				return (ModuleConfig) moduleConfig;
			case 1:
				Executors2 executors = (Executors2) ((Holder) this.factory).instance;
				Options2 options = new Options2(null);
				// The check passes only when the default options have a positive pool size; the
				// holder's value is preferred when present.
				Assertions.checkArgument(options.poolSize <= 0 ? false : true, "Thread pool size must be less than or equal to %s", 2);
				return (Options2) executors.orElse(options);
			case 2:
				ServiceConfig serviceConfig = (ServiceConfig) GnpUtil.resolve((Executors2) ((Holder) this.factory).instance, new DefaultSupplier(12));
				return (ServiceConfig) serviceConfig;
			case 3:
				Context context3 = ((ContextProvider) this.factory).context();
				return new ContextComponent(context3);
			case 4:
				// Seeds the Random with the clock's now() value.
				Clock clock2 = (Clock) this.factory.get();
				return new Random(clock2.now());
			case 5:
				// The component is initialized before it is handed out, so this branch never
				// returns an uninitialized one.
				InitializableComponent advertising = (InitializableComponent) this.factory.get();
				InitializableComponent.initialize(advertising);
				return advertising;
			case 6:
				// Falls back to a DefaultClockSupplier when no clock is bound.
				return (Clock) ((ProvidedValueFactory) this.factory).optional().orElse(new DefaultClockSupplier());
			case 7:
				Clock clock1 = (Clock) this.factory.get();
				return new ClockWrapper(clock1);
			case 8:
				// Picks the bound provider or a DefaultSupplier built with 15, then calls get on
				// it.
				ProvidedService service = (ProvidedService) ((AccountProvider) ((ProvidedValueFactory) this.factory).optional().orElse(new DefaultSupplier(15))).get();
				return service;
			case 9:
				Context context9 = ((ContextProvider) this.factory).context();
				ModuleFlags flags9 = ModuleFlagsHolder.instance.flags;
				// Slot 0 of the module flag cache; when empty, a boolean flag is created with
				// default true.
				Object cached9 = ModuleFlags.cache.get(0);
				return ((BooleanFlag) (cached9 == null ? ModuleFlags.factory.createBooleanFlag(0, "45352228", true) : cached9)).get(context9);
			case 10:
				Context context10 = ((ContextProvider) this.factory).context();
				ModuleFlags flags10 = ModuleFlagsHolder.instance.flags;
				Object cached10 = ModuleFlags.cache.get(1);
				return (ModuleSettings) ((ProtoFlag) (cached10 == null ? ModuleFlags.factory.createProtoFlag(1, "45352241", new ProtoParser(6), "CAYIBAgFCAMIEQ") : cached10)).getParsed(context10);
			case 11:
				Context context11 = ((ContextProvider) this.factory).context();
				StartupFlags flags11 = StartupFlagsHolder.instance.flags;
				return StartupFlags.flag.get(context11);
			case 12:
				Context context12 = ((ContextProvider) this.factory).context();
				FeatureFlags flags12 = FeatureFlagsHolder.instance.flags;
				return (FeatureSettings) FeatureFlags.flag.getParsed(context12);
			case 13:
				Context context13 = ((ContextProvider) this.factory).context();
				TimerFlags flags13 = TimerFlagsHolder.instance.flags;
				Object cached13 = TimerFlags.cache.get(0);
				return ((BooleanFlag) (cached13 == null ? TimerFlags.factory.createBooleanFlag(0, "45684409", true) : cached13)).get(context13);
			case 14:
				Context context14 = ((ContextProvider) this.factory).context();
				MemoryFlags flags14 = MemoryFlagsHolder.instance.flags;
				Object cached14 = MemoryFlags.cache.get(0);
				return ((BooleanFlag) (cached14 == null ? MemoryFlags.factory.createBooleanFlag(0, "45408304", false) : cached14)).get(context14);
			case 15:
				Context context15 = ((ContextProvider) this.factory).context();
				SamplingFlags flags15 = SamplingFlagsHolder.instance.flags;
				Object cached15 = SamplingFlags.cache.get(0);
				// A long flag with default 2, read for the context.
				return ((LongFlag) (cached15 == null ? SamplingFlags.factory.createLongFlag(0, "45641094", 2L) : cached15)).get(context15);
			case 16:
				Context context16 = ((ContextProvider) this.factory).context();
				TraceFlags flags16 = TraceFlagsHolder.instance.flags;
				return (FeatureSettings) TraceFlags.flag.getParsed(context16);
			case 17:
				Context context17 = ((ContextProvider) this.factory).context();
				UploadFlags flags17 = UploadFlagsHolder.instance.flags;
				Object cached17 = UploadFlags.cache.get(0);
				return (UploadSettings) ((ProtoFlag) (cached17 == null ? UploadFlags.factory.createProtoFlag(0, "45390627", new ProtoParser(10), "CAAQAxgGIJBOLQrXIzw") : cached17)).getParsed(context17);
			case 18:
				Context context18 = ((ContextProvider) this.factory).context();
				UploadFlags flags18 = UploadFlagsHolder.instance.flags;
				Object cached18 = UploadFlags.cache.get(2);
				return (CollectionSettings) ((ProtoFlag) (cached18 == null ? UploadFlags.factory.createProtoFlag(2, "45376983", new ProtoParser(9), "CAEQZBj0AyDoBw") : cached18)).getParsed(context18);
			case 19:
				Context context19 = ((ContextProvider) this.factory).context();
				ReportFlags flags19 = ReportFlagsHolder.instance.flags;
				return (FeatureSettings) ReportFlags.flag.getParsed(context19);
			default:
				// Any kind outside 0 to 19, negative ones included, lands here and reads slot 4 of
				// the upload flag cache as a boolean defaulting to false.
				Context context5 = ((ContextProvider) this.factory).context();
				UploadFlags flags5 = UploadFlagsHolder.instance.flags;
				Object cached5 = UploadFlags.cache.get(4);
				return ((BooleanFlag) (cached5 == null ? UploadFlags.factory.createBooleanFlag(4, "45625683", false) : cached5)).get(context5);
		}
	}

	private final ComponentHolder2 factory;
	private final int kind;
}

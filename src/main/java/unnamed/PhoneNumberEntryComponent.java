package unnamed;

/** Entry point of the component that a PhoneNumberEntryView takes its helpers from. */
public interface PhoneNumberEntryComponent {
    PhoneNumberHelper phoneNumberHelper();

    /** The regions a number may be entered for. */
    ImmutableList regions();

    TraceCreation traceCreation();
}

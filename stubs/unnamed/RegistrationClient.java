// Stand-in for the notifications library's registration client: registers a target's accounts with the backend.
package unnamed;

import kotlin.coroutines.Continuation;

public final class RegistrationClient {
    private final GnpDatabaseHolder backend;

    public RegistrationClient(GnpDatabaseHolder backend) {
        this.backend = backend;
    }

    public Object register(RegistrationTarget target, RegistrationRequestBuilder request, Continuation continuation) {
        hpf task = backend.register(target.accountNames);
        return task.i() ? new SuccessResult2(request.build()) : new ErrorResult(task.f(), AuthErrorCode.GNP_REGISTRATION_SCHEDULER_FAILURE);
    }
}

// Stand-in for the Play services measurement SDK's upload batch request: which batches the client asks for.
package unnamed;

public final class UploadFilter {
}

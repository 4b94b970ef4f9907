// Stand-in for the file library's component: holds its file operations.
package unnamed;

public final class FileComponent {
    public final Holder fileOperations;

    public FileComponent(FileOperations fileOperations) {
        this.fileOperations = Holder.of(fileOperations);
    }
}

/*
 * Wraps another okio FileSystem and forwards nearly every call to it unchanged, adding three
 * behaviours. Directory listings come back sorted. Metadata for symlinks is rebuilt as a fresh
 * FileMetadata. Opening a sink first creates any missing ancestor directories. The delegate is the
 * only state held, so everything else depends on what the delegate reports.
 */
package coil3.disk

import okio.FileHandle
import okio.FileMetadata
import okio.FileSystem
import okio.Path
import okio.Sink
import okio.Source

/**
 * A [FileSystem] that forwards to [delegate], sorts the results of [list] and [listOrNull] and
 * creates missing parent directories before opening a [sink].
 */
class DiskLruCacheFileSystem(
    val delegate: FileSystem,
) : FileSystem() {

    /**
     * Sorting by Path's natural order makes listings deterministic, whatever order the delegate
     * returns entries in.
     */
    override fun list(dir: Path): List<Path> = delegate.list(dir).sorted()

    /**
     * A null from the delegate stays null rather than becoming an empty list, so callers can still
     * tell a missing or unlistable directory apart.
     */
    override fun listOrNull(dir: Path): List<Path>? = delegate.listOrNull(dir)?.sorted()

    override fun canonicalize(path: Path): Path = delegate.canonicalize(path)

    override fun openReadOnly(file: Path): FileHandle = delegate.openReadOnly(file)

    override fun openReadWrite(
        file: Path,
        mustCreate: Boolean,
        mustExist: Boolean,
    ): FileHandle = delegate.openReadWrite(file, mustCreate, mustExist)

    override fun appendingSink(
        file: Path,
        mustExist: Boolean,
    ): Sink = delegate.appendingSink(file, mustExist)

    override fun createDirectory(
        dir: Path,
        mustCreate: Boolean,
    ) = delegate.createDirectory(dir, mustCreate)

    override fun createSymlink(
        source: Path,
        target: Path,
    ) = delegate.createSymlink(source, target)

    override fun atomicMove(
        source: Path,
        target: Path,
    ) = delegate.atomicMove(source, target)

    override fun delete(
        path: Path,
        mustExist: Boolean,
    ) = delegate.delete(path, mustExist)

    override fun close() = delegate.close()

    /**
     * Returns null when the delegate has no entry. Only entries with a symlinkTarget are copied
     * field by field into a new FileMetadata; all others are returned as the delegate produced
     * them.
     */
    override fun metadataOrNull(path: Path): FileMetadata? = delegate.metadataOrNull(path)?.let { metadata ->
        if (metadata.symlinkTarget != null) {
            with(metadata) {
                FileMetadata(
                    isRegularFile = isRegularFile,
                    isDirectory = isDirectory,
                    symlinkTarget = symlinkTarget,
                    size = size,
                    createdAtMillis = createdAtMillis,
                    lastModifiedAtMillis = lastModifiedAtMillis,
                    lastAccessedAtMillis = lastAccessedAtMillis,
                    extras = extras,
                )
            }
        } else {
            metadata
        }
    }

    override fun source(file: Path): Source = delegate.source(file)

    override fun sink(
        file: Path,
        mustCreate: Boolean,
    ): Sink {
        // A path with no parent, such as a root, skips directory creation entirely.
        file.parent?.let { parentDir ->
            val dirsToCreate = ArrayDeque<Path>()
            var parent: Path? = parentDir
            // Climbs until it reaches an existing ancestor or the root, and addFirst keeps the
            // shallowest directory at the front. Example: for /a/b/c/f where only /a exists,
            // /a/b/c is added and then /a/b goes in front, giving [/a/b, /a/b/c], so each parent
            // is created before its child.
            while (parent != null && !exists(parent)) {
                dirsToCreate.addFirst(parent)
                parent = parent.parent
            }
            // This calls this class's own createDirectory, which forwards to the delegate with the
            // default mustCreate value.
            dirsToCreate.forEach { dir ->
                createDirectory(dir)
            }
        }
        // mustCreate applies only to the file itself; the directories created above are unaffected
        // by it.
        return delegate.sink(file, mustCreate)
    }

    override fun toString(): String = "${this::class.simpleName}($delegate)"
}

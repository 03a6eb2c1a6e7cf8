/*
 * Implements a java.nio.file-backed file system that answers metadata queries and atomic moves for
 * FsPath values. Both operations convert the path to an NIO Path and map selected NIO exceptions
 * to null or to java.io exceptions. Any other throwable is rethrown unchanged through sneakyThrow.
 */
package app.ui;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.FileSystemException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.BasicFileAttributes;
import java.nio.file.attribute.FileTime;

public final class NioFileSystem extends FileSystemBase {

	public static Long toNullableMillis(FileTime fileTime) {
		long toMillis = fileTime.toMillis();
		Long l = toMillis;
		// A time of exactly 0 ms is reported as null; any other value, negative ones included, is
		// kept.
		if (toMillis != 0) {
			return l;
		}
		return null;
	}

	@Override
	public final FileMetadata stat(FsPath path) {
		try {
			SettingsScreens.checkParameterNotNull(path, "path");

			Path path1 = path.toNioPath();

			BasicFileAttributes readAttributes;
			try {
				// Links are not followed, so a symlink is described itself rather than its target;
				// any FileSystemException, such as NoSuchFileException for a missing entry, makes
				// stat return null.
				readAttributes = Files.readAttributes(path1, BasicFileAttributes.class, new LinkOption[]{LinkOption.NOFOLLOW_LINKS});
			}
			catch (FileSystemException e) {
				return null;
			}

			Path readSymbolicLink = null;
			// The link target is read only for symlinks and is converted to an FsPath from its
			// string form; for any other entry symlinkTarget stays null.
			if (readAttributes.isSymbolicLink()) {
				readSymbolicLink = Files.readSymbolicLink(path1);
			}

			boolean isRegularFile = readAttributes.isRegularFile();
			boolean isDirectory = readAttributes.isDirectory();

			FsPath symlinkTarget = null;
			if (readSymbolicLink != null) {
				String l = FsPath.SEPARATOR;
				String pathString = readSymbolicLink.toString();
				symlinkTarget = ViewPropertySetter.fromString(pathString);
			}

			Long l2 = readAttributes.size();
			FileTime creationTime = readAttributes.creationTime();
			Long l2Nullable = creationTime != null ? NioFileSystem.toNullableMillis(creationTime) : null;

			FileTime lastModified = readAttributes.lastModifiedTime();
			Long l3Nullable = lastModified != null ? NioFileSystem.toNullableMillis(lastModified) : null;

			FileTime accessTime = readAttributes.lastAccessTime();
			Long l4Nullable = accessTime != null ? NioFileSystem.toNullableMillis(accessTime) : null;
			return new FileMetadata(isRegularFile, isDirectory, symlinkTarget, l2, l2Nullable, l3Nullable, l4Nullable);
		}
		catch (Throwable undeclared) {
			throw sneakyThrow(undeclared);
		}
	}

	@Override
	public final void atomicMove(FsPath fsPath, FsPath fsPath2) {
		try {
			SettingsScreens.checkParameterNotNull(fsPath, "source");
			SettingsScreens.checkParameterNotNull(fsPath2, "target");
			try {
				// REPLACE_EXISTING lets the move overwrite an existing target. NoSuchFileException
				// becomes FileNotFoundException carrying its message, and
				// UnsupportedOperationException becomes an IOException.
				Files.move(fsPath.toNioPath(), fsPath2.toNioPath(), StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
			}
			catch (NoSuchFileException e) {
				throw new FileNotFoundException(e.getMessage());
			}
			catch (UnsupportedOperationException e2) {
				throw new IOException("atomic move not supported");
			}
		}
		catch (Throwable undeclared) {
			throw sneakyThrow(undeclared);
		}
	}

	@Override
	public final String toString() {
		return "NioSystemFileSystem";
	}

	// Rethrows checked I/O exceptions that the overridden methods do not declare.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}

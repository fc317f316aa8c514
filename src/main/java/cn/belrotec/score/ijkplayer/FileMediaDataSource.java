/*
 * Serves the player's reads from a local file opened read-only, seeking to each requested position
 * and reporting a size measured once at construction.
 */
package cn.belrotec.score.ijkplayer;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

import tv.danmaku.ijk.media.player.misc.IMediaDataSource;

public class FileMediaDataSource implements IMediaDataSource {
    public RandomAccessFile file;
    public long size;

    public FileMediaDataSource(File file) throws IOException {
        this.file = new RandomAccessFile(file, "r");
        this.size = this.file.length();
    }

    @Override
    public int readAt(long position, byte[] buffer, int offset, int size) throws IOException {
        // Seeks only when the file pointer differs, so a read that continues from the last one
        // skips the seek; a zero-length request returns 0 after any seek, and
        // RandomAccessFile.read returns -1 at end of file.
        if (this.file.getFilePointer() != position)
            this.file.seek(position);
        if (size == 0)
            return 0;
        return this.file.read(buffer, offset, size);
    }

    @Override
    public long getSize() throws IOException {
        return this.size;
    }

    @Override
    public void close() throws IOException {
        this.size = 0;
        this.file.close();
        this.file = null;
    }
}

// Stand-in for the host IDE platform.
package com.intellij.util.io;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public abstract class Compressor implements java.io.Closeable {
  public static class Zip extends Compressor {
    private final ZipOutputStream myStream;

    public Zip(File file) throws IOException {
      myStream = new ZipOutputStream(new FileOutputStream(file));
    }

    public void addFile(String entryName, InputStream content) throws IOException {
      myStream.putNextEntry(new ZipEntry(entryName));
      content.transferTo(myStream);
      myStream.closeEntry();
    }

    @Override
    public void close() throws IOException {
      myStream.close();
    }
  }
}

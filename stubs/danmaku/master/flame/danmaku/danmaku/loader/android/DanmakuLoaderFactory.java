// Stand-in for DanmakuFlameMaster's DanmakuLoaderFactory (not served): the loader keeps the stream's UTF-8 text.
package master.flame.danmaku.danmaku.loader.android;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import master.flame.danmaku.danmaku.loader.ILoader;
import master.flame.danmaku.danmaku.loader.IllegalDataException;
import master.flame.danmaku.danmaku.parser.IDataSource;

public class DanmakuLoaderFactory {
    public static final String TAG_BILI = "bili";

    /**
     * The tag is ignored in this stub: every call gives a new loader that keeps the text, unlike
     * the library, which picks a loader by tag.
     */
    public static ILoader create(String tag) {
        return new ILoader() {
            private IDataSource<String> mSource;

            @Override
            public void load(InputStream in) throws IllegalDataException {
                try {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buf = new byte[4096];
                    for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                    String text = out.toString(StandardCharsets.UTF_8.name());
                    mSource = () -> text;
                } catch (IOException e) {
                    throw new IllegalDataException(e);
                }
            }

            @Override
            public IDataSource<?> getDataSource() { return mSource; }
        };
    }
}

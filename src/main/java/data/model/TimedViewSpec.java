/*
 * Couples a ViewSpec's size and flag with a long timestamp, the SpecData and a separate pixel
 * width and height, all in public final fields set once by the constructor. Only size and flag are
 * exposed through ViewSpec; widthPx and heightPx are read from the fields directly.
 */
package data.model;

public class TimedViewSpec implements ViewSpec {

    public final long timestamp;
    public final SpecData specData;
    public final Size size;
    public final BoolSetting flag;
    public final int widthPx;
    public final int heightPx;

    public TimedViewSpec(long timestamp,
                         SpecData specData,
                         Size size,
                         BoolSetting flag,
                         int widthPx,
                         int heightPx) {
        this.timestamp = timestamp;
        this.specData = specData;
        this.size = size;
        this.flag = flag;
        this.widthPx = widthPx;
        this.heightPx = heightPx;
    }

    @Override
    public Size getSize() {
        return size;
    }

    @Override
    public BoolSetting getFlag() {
        return flag;
    }

    public SpecData getSpecData() {
        return specData;
    }

    public long getTimestamp() {
        return timestamp;
    }

    /**
     * Strict comparison: a timestamp of 100 checked against now = 100 gives false.
     */
    public boolean isBefore(long now) {
        return timestamp < now;
    }
}

/*
 * A remux loop maps each MediaExtractor track to a MediaMuxer track, all added before start().
 * Samples are then copied until the input ends or passes the trim end. Both objects are released
 * in finally on every path.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaMuxer;

import java.io.FileDescriptor;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Writes the video read from inputDescriptor to an MP4 file: the samples from trimStartMs to
 * trimEndMs (-1: the end), their times divided by timeScale, with the source rotation as the
 * orientation hint. The samples are copied as they are: output size, fill mode and bitrate would
 * need a re-encode, which is not done here.
 */
public final class VideoConverter {
    public TaskCallback callback;
    public FileDescriptor inputDescriptor;

    /** rotation is MathUtil.toRotation's code: 1 for 0 degrees up to 4 for 270. */
    public void convert(String outputPath, VideoSize outputSize, Object fillModeItem, int bitrate, int timeScale,
            int rotation, VideoSize inputSize, int fillMode, long trimStartMs, long trimEndMs) throws IOException {
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        try {
            extractor.setDataSource(inputDescriptor);
            muxer = new MediaMuxer(outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            // Example: rotation 3 gives a 180-degree hint.
            muxer.setOrientationHint((rotation - 1) * 90);
            // Every track, audio included, is selected, so tracks[i] is the muxer's index for
            // extractor track i.
            int[] tracks = new int[extractor.getTrackCount()];
            for (int i = 0; i < tracks.length; i++) {
                extractor.selectTrack(i);
                tracks[i] = muxer.addTrack(extractor.getTrackFormat(i));
            }
            muxer.start();
            // Extractor times are microseconds, hence * 1000; the seek lands on the sync sample at
            // or before the start.
            extractor.seekTo(trimStartMs * 1000, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
            ByteBuffer buffer = ByteBuffer.allocate(1 << 20);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            int size;
            while ((size = extractor.readSampleData(buffer, 0)) >= 0) {
                long time = extractor.getSampleTime();
                // Samples come interleaved, so the first sample past the end, on any track, stops
                // every track.
                if (trimEndMs >= 0 && time > trimEndMs * 1000) {
                    break;
                }
                // Earlier samples clamp to 0: with a 2000 ms start and a sync sample at 1.5 s,
                // 1500000 - 2000000 becomes 0. A time of 4000000 with timeScale 2 becomes 2000000;
                // timeScale 0 throws ArithmeticException.
                info.set(0, size, Math.max(0, time - trimStartMs * 1000) / timeScale, extractor.getSampleFlags());
                muxer.writeSampleData(tracks[extractor.getSampleTrackIndex()], buffer, info);
                extractor.advance();
            }
            muxer.stop();
        } finally {
            extractor.release();
            if (muxer != null) {
                muxer.release();
            }
        }
    }
}

/*
 * Records the microphone through one shared AudioRecorder. Calls must follow this order:
 * createDefaultAudio sets up the AudioRecord and the base file name, then startRecord starts a
 * thread that writes PCM chunks to the .pcm file and passes each chunk to an optional listener.
 * stopRecord ends that loop by changing the volatile status, waits for the thread, and rewrites
 * the data as a .wav file with a 44-byte header. canel deletes both files, and release frees the
 * AudioRecord, after which createDefaultAudio is needed again.
 */
package com.velleren.judicial.record;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 通话录音：录音时把麦克风的 PCM 流写入 .pcm 文件，停止时转成同名 .wav 文件
 */
public class AudioRecorder {

    private static final int AUDIO_SOURCE = MediaRecorder.AudioSource.MIC;
    private static final int SAMPLE_RATE_IN_HZ = 16000;
    private static final int CHANNEL_CONFIG = AudioFormat.CHANNEL_IN_MONO;
    private static final int AUDIO_FORMAT = AudioFormat.ENCODING_PCM_16BIT;

    /**
     * 录音状态
     */
    private enum Status {
        /**
         * NO_READY requires createDefaultAudio; READY and STOP both allow startRecord; START is
         * the only state in which the writer thread loops.
         */
        STATUS_NO_READY, STATUS_READY, STATUS_START, STATUS_STOP
    }

    /**
     * 录音数据回调（可为空）
     */
    public interface RecordStreamListener {
        /**
         * Gets the same buffer the writer reuses, valid from begin to end only for the length of
         * the call.
         */
        void recordOfByte(byte[] data, int begin, int end);
    }

    private int bufferSizeInBytes;
    private AudioRecord audioRecord;
    /**
     * Volatile because the caller's thread writes it to stop the loop and the writer thread reads
     * it on every pass.
     */
    private volatile Status status = Status.STATUS_NO_READY;
    private String fileName;
    private Thread recordThread;
    /**
     * Set by the writer thread when writing the file fails, and read by stopRecord after the join
     * so the failure is raised to the caller.
     */
    private volatile IOException writeError;

    private AudioRecorder() {
    }

    public static AudioRecorder getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private static class SingletonHolder {
        private static final AudioRecorder INSTANCE = new AudioRecorder();
    }

    /**
     * 以默认参数（16kHz 单声道 16 位）创建录音，fileName 为不带后缀的文件名
     */
    public void createDefaultAudio(String fileName) {
        if (status == Status.STATUS_START) {
            throw new IllegalStateException("正在录音，请先停止");
        }
        bufferSizeInBytes = AudioRecord.getMinBufferSize(SAMPLE_RATE_IN_HZ, CHANNEL_CONFIG, AUDIO_FORMAT);
        // getMinBufferSize returns a negative error code when the device does not support these
        // settings; the fallback is 16000 * 2 / 10 = 3200 bytes, which is 100 ms of 16-bit mono
        // audio.
        if (bufferSizeInBytes <= 0) {
            bufferSizeInBytes = SAMPLE_RATE_IN_HZ * 2 / 10;
        }
        audioRecord = new AudioRecord(AUDIO_SOURCE, SAMPLE_RATE_IN_HZ, CHANNEL_CONFIG, AUDIO_FORMAT, bufferSizeInBytes);
        this.fileName = fileName;
        status = Status.STATUS_READY;
    }

    public String getFileName() {
        return fileName;
    }

    /**
     * 开始录音，录音流在后台线程写入 .pcm 文件
     */
    public void startRecord(final RecordStreamListener listener) {
        // After stopRecord the status is STOP, which passes these checks, so recording can start
        // again with the same AudioRecord and name; the new stream replaces the old .pcm file.
        if (status == Status.STATUS_NO_READY || fileName == null || fileName.length() == 0) {
            throw new IllegalStateException("录音尚未初始化");
        }
        if (status == Status.STATUS_START) {
            throw new IllegalStateException("正在录音");
        }
        // The path is resolved on the caller's thread, so an empty name or a directory problem
        // fails here before recording starts.
        final String pcmPath = AudioRecordFileUtil.getPcmFileAbsolutePath(fileName);
        audioRecord.startRecording();
        // A failure left from the previous session is cleared so it does not fail this stop.
        writeError = null;
        // The status is set before the thread starts, so its first loop check already sees START.
        status = Status.STATUS_START;
        recordThread = new Thread(() -> writeDataToFile(pcmPath, listener), "AudioRecorder");
        recordThread.start();
    }

    private void writeDataToFile(String pcmPath, RecordStreamListener listener) {
        byte[] audioData = new byte[bufferSizeInBytes];
        // FileOutputStream truncates any existing file, and try-with-resources closes it when the
        // loop ends or throws.
        try (OutputStream out = new FileOutputStream(pcmPath)) {
            while (status == Status.STATUS_START) {
                // Blocks until up to one buffer of audio is read; a zero or negative result means
                // no data or an error code.
                int readSize = audioRecord.read(audioData, 0, bufferSizeInBytes);
                if (readSize > 0) {
                    out.write(audioData, 0, readSize);
                    if (listener != null) {
                        listener.recordOfByte(audioData, 0, readSize);
                    }
                } else {
                    // No data yet (or a read error): wait a little instead of spinning.
                    Thread.sleep(20);
                }
            }
        } catch (IOException e) {
            // Only IO failures are kept for stopRecord; other exceptions, such as an interrupted
            // sleep, just end the loop.
            writeError = e;
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 停止录音，并把 .pcm 转成 .wav
     */
    public void stopRecord() {
        if (status != Status.STATUS_START) {
            throw new IllegalStateException("录音尚未开始");
        }
        // Waits for the writer to finish, so the .pcm file is closed and writeError is set before
        // they are checked.
        stopRecording();
        // A write failure is raised instead of turning a broken .pcm file into a .wav.
        if (writeError != null) {
            throw new IllegalStateException("录音文件写入失败", writeError);
        }
        try {
            // The .wav file is built from the .pcm file left on disk; that .pcm file is not
            // deleted.
            pcmToWav(AudioRecordFileUtil.getPcmFileAbsolutePath(fileName), AudioRecordFileUtil.getWavFileAbsolutePath(fileName));
        } catch (IOException e) {
            throw new IllegalStateException("录音文件转换失败", e);
        }
    }

    /**
     * 取消录音，删除已录的文件
     */
    public void canel() {
        // Recording is stopped first so the writer thread is not still writing to a file that is
        // being deleted.
        if (status == Status.STATUS_START) {
            stopRecording();
        }
        if (fileName != null && fileName.length() > 0) {
            // Both files are deleted whether or not they exist; a file that is missing is simply
            // skipped.
            new File(AudioRecordFileUtil.getPcmFileAbsolutePath(fileName)).delete();
            new File(AudioRecordFileUtil.getWavFileAbsolutePath(fileName)).delete();
        }
    }

    /**
     * 释放录音资源
     */
    public void release() {
        if (audioRecord != null) {
            audioRecord.release();
            audioRecord = null;
        }
        // NO_READY makes startRecord throw until createDefaultAudio builds a new AudioRecord.
        status = Status.STATUS_NO_READY;
    }

    private void stopRecording() {
        // The status changes before stop() so the writer loop exits after its current read instead
        // of reading again.
        status = Status.STATUS_STOP;
        try {
            audioRecord.stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (recordThread != null) {
            try {
                // Waits up to three seconds for the writer to close its file.
                recordThread.join(3000);
            } catch (InterruptedException e) {
                // The interrupt flag is restored so the caller can still see that it was
                // interrupted.
                Thread.currentThread().interrupt();
            }
            recordThread = null;
        }
    }

    /**
     * pcm 加 44 字节 wav 头
     */
    private void pcmToWav(String pcmPath, String wavPath) throws IOException {
        File pcmFile = new File(pcmPath);
        // A missing .pcm file gives length 0, so the .wav file gets a header with no data.
        long audioLength = pcmFile.exists() ? pcmFile.length() : 0;
        int channels = CHANNEL_CONFIG == AudioFormat.CHANNEL_IN_MONO ? 1 : 2;
        // Bytes per second: 16 bits × 16000 Hz × 1 channel / 8 = 32000.
        long byteRate = 16L * SAMPLE_RATE_IN_HZ * channels / 8;
        try (OutputStream out = new FileOutputStream(wavPath)) {
            // The RIFF size counts everything after its own 8 bytes: the 36 remaining header bytes
            // plus the audio, so 64000 bytes of audio give 64036.
            out.write(wavHeader(audioLength, audioLength + 36, SAMPLE_RATE_IN_HZ, channels, byteRate));
            if (audioLength > 0) {
                try (InputStream in = new FileInputStream(pcmFile)) {
                    byte[] buffer = new byte[8192];
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                    }
                }
            }
        }
    }

    /**
     * Fields are at fixed offsets in little-endian order: RIFF size at 4, fmt chunk size 16 at 16,
     * format at 20, channels at 22, sample rate at 24, byte rate at 28, block align at 32, bits
     * per sample at 34, and data size at 40.
     */
    private static byte[] wavHeader(long audioLength, long dataLength, long sampleRate, int channels, long byteRate) {
        byte[] header = new byte[44];
        header[0] = 'R';
        header[1] = 'I';
        header[2] = 'F';
        header[3] = 'F';
        writeInt(header, 4, dataLength);
        header[8] = 'W';
        header[9] = 'A';
        header[10] = 'V';
        header[11] = 'E';
        header[12] = 'f';
        header[13] = 'm';
        header[14] = 't';
        header[15] = ' ';
        writeInt(header, 16, 16);
        header[20] = 1; // PCM
        header[21] = 0;
        header[22] = (byte) channels;
        header[23] = 0;
        writeInt(header, 24, sampleRate);
        writeInt(header, 28, byteRate);
        // Block align is the bytes in one sample frame: 1 channel × 16 / 8 = 2.
        header[32] = (byte) (channels * 16 / 8);
        header[33] = 0;
        header[34] = 16;
        header[35] = 0;
        header[36] = 'd';
        header[37] = 'a';
        header[38] = 't';
        header[39] = 'a';
        // Only the audio byte count goes here, without the header.
        writeInt(header, 40, audioLength);
        return header;
    }

    /**
     * Writes the low 32 bits of value least significant byte first; for example 32000 (0x7D00) is
     * written as 00 7D 00 00.
     */
    private static void writeInt(byte[] b, int offset, long value) {
        b[offset] = (byte) (value & 0xff);
        b[offset + 1] = (byte) ((value >> 8) & 0xff);
        b[offset + 2] = (byte) ((value >> 16) & 0xff);
        b[offset + 3] = (byte) ((value >> 24) & 0xff);
    }
}

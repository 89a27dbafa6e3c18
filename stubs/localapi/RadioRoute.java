// Part of the local stand-in for the app's web APIs (see LocalApiServer): the radio's channel
// streams, GET /radio/{n} (Utility.getRadioList). Each answers a short WAV (16-bit PCM, mono) made
// here: a two-second tone whose pitch follows the channel's number n (220 Hz times n).
package localapi;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

final class RadioRoute implements LocalApiServer.Route {
    private static final int RATE = 16000;
    private static final int SECONDS = 2;

    static void register() {
        LocalApiServer.route("/radio/", new RadioRoute());
    }

    @Override
    public Object answer(LocalApiServer.Request request) {
        double pitch = 220.0 * Integer.parseInt(request.path.substring("/radio/".length()));
        int samples = RATE * SECONDS;
        ByteBuffer wav = ByteBuffer.allocate(44 + 2 * samples).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + 2 * samples).put("WAVE".getBytes(StandardCharsets.US_ASCII));
        wav.put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(RATE).putInt(2 * RATE).putShort((short) 2).putShort((short) 16);
        wav.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(2 * samples);
        for (int i = 0; i < samples; i++) {
            wav.putShort((short) (8000 * Math.sin(2 * Math.PI * pitch * i / RATE)));
        }
        return new LocalApiServer.Bytes("audio/wav", wav.array());
    }
}

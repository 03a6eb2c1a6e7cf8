/*
 * Part of the stand-in servers (see StubServer): a DNS-over-HTTPS endpoint (RFC 8484, GET ?dns= or
 * POST application/dns-message) standing in for the public DoH resolvers the app names, which
 * can't be reached here. It answers A records from the "dns" map in data/panel.json (host name to
 * IPv4 address), no records for other types of a known name, and NXDOMAIN for unknown names.
 */
package app.stub.server;

import app.stub.server.StubServer.Reply;
import app.stub.server.StubServer.Request;

import java.io.ByteArrayOutputStream;
import java.util.Base64;
import java.util.Locale;
import java.util.Map;

final class DohAnswer {
    private static final int TYPE_A = 1;

    private DohAnswer() {
    }

    static Reply answer(Request req, Map<String, Object> hosts) {
        byte[] query;
        try {
            query = req.method.equals("POST") ? req.body : Base64.getUrlDecoder().decode(req.param("dns"));
        } catch (IllegalArgumentException e) {
            return Reply.text(400, "text/plain", "bad dns parameter");
        }
        if (query.length < 17) {
            return Reply.text(400, "text/plain", "short dns message");
        }
        // The question: labels from offset 12 up to the zero byte, then type and class.
        StringBuilder name = new StringBuilder();
        int at = 12;
        while (at < query.length && query[at] != 0) {
            int length = query[at] & 0xFF;
            if (at + 1 + length > query.length) {
                return Reply.text(400, "text/plain", "bad dns question");
            }
            name.append(name.length() == 0 ? "" : ".").append(new String(query, at + 1, length, java.nio.charset.StandardCharsets.US_ASCII));
            at += 1 + length;
        }
        int questionEnd = at + 5;
        if (questionEnd > query.length) {
            return Reply.text(400, "text/plain", "bad dns question");
        }
        int type = ((query[at + 1] & 0xFF) << 8) | (query[at + 2] & 0xFF);
        Object address = hosts.get(name.toString().toLowerCase(Locale.ROOT));
        String[] parts = address == null ? new String[0] : String.valueOf(address).split("\\.");
        boolean answers = type == TYPE_A && parts.length == 4;

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(query[0]);
        out.write(query[1]);
        out.write(0x80 | (query[2] & 0x79)); // response, same opcode and recursion desired
        out.write(0x80 | (address == null ? 3 : 0)); // recursion available; NXDOMAIN or no error
        out.writeBytes(new byte[]{0, 1, 0, (byte) (answers ? 1 : 0), 0, 0, 0, 0});
        out.write(query, 12, questionEnd - 12);
        if (answers) {
            out.writeBytes(new byte[]{(byte) 0xC0, 12, 0, TYPE_A, 0, 1, 0, 0, 1, 44, 0, 4});
            for (String part : parts) {
                out.write(Integer.parseInt(part.trim()));
            }
        }
        return new Reply(200, "application/dns-message", out.toByteArray());
    }
}

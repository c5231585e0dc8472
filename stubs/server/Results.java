/*
 * Part of the backend stand-in: the results of past draws, read from the data file
 * stubs/server/results.txt (one prize group a line: draw | prize | winning numbers), and the
 * check of one ticket against them. The file is read from the working directory, the project's
 * root, as `mvn test` and the README's commands run.
 */
package server;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class Results {
    /** Each draw's prize groups in the file's order: prize -> winning numbers. */
    private final TreeMap<Integer, LinkedHashMap<String, List<String>>> draws = new TreeMap<>();
    private final BackendServer server;

    Results(BackendServer server) {
        this.server = server;
        try {
            for (String line : Files.readAllLines(Paths.get("stubs", "server", "results.txt"), StandardCharsets.UTF_8)) {
                String[] cells = line.split("\\|");
                if (line.startsWith("#") || cells.length != 3) {
                    continue;
                }
                List<String> numbers = new ArrayList<>();
                for (String number : cells[2].split(",")) {
                    numbers.add(number.trim());
                }
                draws.computeIfAbsent(Integer.parseInt(cells[0].trim()), d -> new LinkedHashMap<>())
                        .put(cells[1].trim(), numbers);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    void register() {
        server.route("results", form -> groups(Integer.parseInt(form.get("draw"))));
        server.route("check_ticket", form -> check(Integer.parseInt(form.get("draw")), form.get("letters"), form.get("digits")));
    }

    /** The last draw that has results. */
    int lastDraw() {
        return draws.lastKey();
    }

    /** The prize groups of a draw as the app reads them ({prize, tickets: [{number}]}); none for a draw without results. */
    List<Map<String, Object>> groups(int draw) {
        List<Map<String, Object>> groups = new ArrayList<>();
        draws.getOrDefault(draw, new LinkedHashMap<>()).forEach((prize, numbers) -> {
            List<Map<String, String>> tickets = new ArrayList<>();
            for (String number : numbers) {
                tickets.add(Map.of("number", number));
            }
            groups.add(Map.of("prize", prize, "tickets", tickets));
        });
        return groups;
    }

    /**
     * The prize a ticket number wins in a draw, or null when it wins none. The number is letters
     * and six digits, with or without the space between them ("ကခ 482913" or "ကခ482913").
     */
    String prizeOf(int draw, String number) {
        String wanted = number.replace(" ", "");
        for (Map.Entry<String, List<String>> group : draws.getOrDefault(draw, new LinkedHashMap<>()).entrySet()) {
            for (String winning : group.getValue()) {
                if (winning.replace(" ", "").equals(wanted)) {
                    return group.getKey();
                }
            }
        }
        return null;
    }

    /** The check of one ticket: {number, prize}, the prize left out when the ticket wins none. */
    private Map<String, String> check(int draw, String letters, String digits) {
        Map<String, String> answer = new LinkedHashMap<>();
        answer.put("number", letters + " " + digits);
        answer.put("prize", prizeOf(draw, letters + digits));
        return answer;
    }
}

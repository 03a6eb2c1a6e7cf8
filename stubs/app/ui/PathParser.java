/*
 * Stand-in for Compose's PathParser (compose-ui graphics vector): parses SVG path data into its
 * commands, each a command letter and its numbers ("M3.5 10.5 12 3.5l8.5 7" gives M[3.5, 10.5],
 * L[12, 3.5], l[8.5, 7]: extra coordinate pairs after a move are line-tos, as in SVG). Nothing is drawn.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike Compose's PathParser, whose instance gives typed PathNode subclasses through
 * parsePathString and toNodes, this stub parses statically into nodes that hold only a command
 * letter and a float array.
 */
public final class PathParser {
    /** One path command. */
    public static final class PathNode {
        public final char command;
        public final float[] args;

        public PathNode(char command, float[] args) {
            this.command = command;
            this.args = args;
        }

        @Override
        public String toString() {
            // Prints the letter and then its numbers, as M3.5 10.5, where Compose's data-class
            // nodes print as MoveTo(x=3.5, y=10.5).
            StringBuilder sb = new StringBuilder().append(command);
            for (int i = 0; i < args.length; i++) {
                sb.append(i == 0 ? "" : " ").append(args[i]);
            }
            return sb.toString();
        }
    }

    private PathParser() {
    }

    private static int argCount(char command) {
        switch (Character.toLowerCase(command)) {
            case 'z':
                return 0;
            case 'h':
            case 'v':
                return 1;
            case 'm':
            case 'l':
            case 't':
                return 2;
            case 's':
            case 'q':
                return 4;
            case 'c':
                return 6;
            case 'a':
                return 7;
            default:
                throw new IllegalArgumentException("Unknown path command: " + command);
        }
    }

    public static List<PathNode> parse(String pathData) {
        List<PathNode> nodes = new ArrayList<>();
        int i = 0;
        int n = pathData.length();
        char command = 0;
        List<Float> numbers = new ArrayList<>();
        while (i <= n) {
            char c = i < n ? pathData.charAt(i) : 'Z';
            if (i == n || Character.isLetter(c) && c != 'e' && c != 'E') {
                if (command != 0) {
                    emit(nodes, command, numbers);
                }
                command = i < n ? c : 0;
                numbers.clear();
                i++;
            } else if (c == ' ' || c == ',' || c == '\n' || c == '\t') {
                i++;
            } else {
                int start = i;
                boolean dot = false;
                if (c == '-' || c == '+') {
                    i++;
                }
                while (i < n) {
                    char d = pathData.charAt(i);
                    if (Character.isDigit(d)) {
                        i++;
                    } else if (d == '.' && !dot) {
                        dot = true;
                        i++;
                    } else if ((d == 'e' || d == 'E') && i + 1 < n) {
                        i += (pathData.charAt(i + 1) == '-' || pathData.charAt(i + 1) == '+') ? 2 : 1;
                    } else {
                        break;
                    }
                }
                // Arc flags may be written without separators ("a1 1 0 0 1 2 2" or "0 010 1").
                if (Character.toLowerCase(command) == 'a' && (numbers.size() % 7 == 3 || numbers.size() % 7 == 4) && i - start > 1
                        && (pathData.charAt(start) == '0' || pathData.charAt(start) == '1') && pathData.charAt(start + 1) != '.') {
                    i = start + 1;
                }
                numbers.add(Float.parseFloat(pathData.substring(start, i)));
            }
        }
        return nodes;
    }

    private static void emit(List<PathNode> nodes, char command, List<Float> numbers) {
        int count = argCount(command);
        if (count == 0) {
            nodes.add(new PathNode(command, new float[0]));
            return;
        }
        char current = command;
        for (int start = 0; start + count <= numbers.size(); start += count) {
            float[] args = new float[count];
            for (int k = 0; k < count; k++) {
                args[k] = numbers.get(start + k);
            }
            nodes.add(new PathNode(current, args));
            if (current == 'M') {
                current = 'L';
            } else if (current == 'm') {
                current = 'l';
            }
        }
    }
}

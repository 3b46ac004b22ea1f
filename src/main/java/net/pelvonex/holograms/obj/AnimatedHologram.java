/*
 * Reads a text file once, at construction, and turns it into animated lines. Empty lines split the
 * file into frames, and each line position collects that position's text from every frame into an
 * AnimatedHologramLine. The result can't be edited afterwards, because each line-changing method
 * throws UnsupportedOperationException. Only the file name is saved.
 */
package net.pelvonex.holograms.obj;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Scanner;

import org.bukkit.Location;

/**
 * A hologram whose lines are animated from frames read out of a file,
 * frames being separated by empty lines
 */
public class AnimatedHologram extends StringHologram {

    private File file;

    /**
     * Builds one animated line per line of a frame from the file, where empty lines divide the
     * frames.
     */
    public AnimatedHologram(String id, Location location, File file) {
        super(id, location);
        this.file = file;
        Scanner scanner = null;
        try {
            scanner = new Scanner(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // If the file cannot be opened, the trace is printed and the hologram is left with no
            // lines.
            return;
        }
        int spaces = 0;
        List<String> lines = new ArrayList<String>();
        // hasNext looks for a further token, so blank lines at the end of the file stop the loop
        // and never count as separators.
        while (scanner.hasNext()) {
            String string = scanner.nextLine();
            // Only a truly empty line counts as a separator; a line of spaces is kept as text.
            if (string.equals("")) {
                spaces++;
                continue;
            }
            lines.add(string);
        }
        scanner.close();
        int numOfFrames = spaces + 1;
        // E.g. 6 text lines and 1 blank line give 2 frames of 3 lines each; the division
        // truncates, so 7 text lines would also give 3 lines per frame.
        int linesPerFrames = lines.size() / numOfFrames;
        for (int index = 0; index < linesPerFrames; index++) {
            LinkedList<String> frames = new LinkedList<String>();
            for (int i = index; i < lines.size(); i += linesPerFrames) {
                frames.add(lines.get(i));
            }
            // The first frame's text becomes the line's raw string.
            AnimatedHologramLine line = new AnimatedHologramLine(this, index, frames.get(0), frames);
            this.lines.add(line);
        }
    }

    @Override
    public HologramType getType() {
        return HologramType.ANIMATED;
    }

    @Override
    public Object getSaveData() {
        return file.getName();
    }

    @Override
    public StringHologramLine appendLine(String string) {
        throw new UnsupportedOperationException();
    }

    @Override
    public StringHologramLine insertLine(int index, String string) throws ArrayIndexOutOfBoundsException {
        throw new UnsupportedOperationException();
    }

    @Override
    public StringHologramLine setLine(int index, String string) throws ArrayIndexOutOfBoundsException {
        throw new UnsupportedOperationException();
    }

    @Override
    public void removeLine(int index) throws ArrayIndexOutOfBoundsException {
        throw new UnsupportedOperationException();
    }

    @Override
    public void clearLines() {
        throw new UnsupportedOperationException();
    }
}

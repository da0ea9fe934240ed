package datamatrix;

/**
 * The state of a Data Matrix encoding run: the message, the position of the next character, the
 * codewords written so far and the mode the current encoder asks to switch to (-1 for none).
 */
public final class EncodingContext {
    public final String message;
    public int position;
    public int newEncoding = -1;
    public final StringBuilder codewords;

    public EncodingContext(String message) {
        this.message = message;
        this.codewords = new StringBuilder(message.length());
    }

    public char getCurrentChar() {
        return message.charAt(position);
    }

    public void writeCodeword(char codeword) {
        codewords.append(codeword);
    }
}

package models;

/** A button of an in-app message: its text and its colour. */
public final class ButtonModel {
    public final TextModel text;
    public final String buttonHexColor;

    public ButtonModel(TextModel text, String buttonHexColor) {
        this.text = text;
        this.buttonHexColor = buttonHexColor;
    }

    public TextModel getText() {
        return text;
    }

    public String getButtonHexColor() {
        return buttonHexColor;
    }
}

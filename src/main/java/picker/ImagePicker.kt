package picker

/** The photo picker set up for a screen: the served picker's selection model. */
typealias ImagePicker = com.luck.picture.lib.PictureSelectionModel

package model

/** The user data the watch reports back: gender (1 male), age, height in cm and weight in kg. */
data class UserInfoRecord(val gender: Byte, val age: Byte, val height: Byte, val weight: Byte)

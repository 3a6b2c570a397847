package com.RenveRex.StarfieldScrapyard;

// Stand-in for brl's DataBuffer: only a field's type in the game.
class c_DataBuffer{
}
